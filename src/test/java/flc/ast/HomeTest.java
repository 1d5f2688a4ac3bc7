/*
 * Robolectric tests of HomeActivity's bottom bar and of the pages of its Home tab: the featured
 * page, the tag pages and search. shown returns the first fragment of a manager that is not
 * hidden. homePage applies shown twice: first to the activity's fragments to get the visible tab,
 * then to that tab's child fragments to get its page. Each test starts from a new HomeActivity
 * built in start.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import flc.ast.activity.MyCollectActivity;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.HotFragment;
import flc.ast.fragment.home.OtherFragment;
import flc.ast.fragment.home.SearchFragment;
import fucen.woyao.dafa.R;
import stark.common.api.StkResApi;

public class HomeTest extends AppTest {

    private HomeActivity mActivity;

    @Before
    public void start() {
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Fragment shown(FragmentManager manager) {
        // Tabs switched by hide and show all stay in getFragments, so the first one that is not
        // hidden is the one on screen. The loop returns null when every fragment is hidden.
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** The page shown in the Home tab. */
    private Fragment homePage() {
        // If no tab is shown, the outer call gives null and this line throws.
        return shown(shown(mActivity.getSupportFragmentManager()).getChildFragmentManager());
    }

    @Test
    public void bottomBarSwitchesScreensAndOpensCollect() {
        // The Home tab is shown first. Each bottom button shows its own fragment, except tvMy,
        // which starts MyCollectActivity.
        assertTrue(shown(mActivity.getSupportFragmentManager()) instanceof HomeFragment);
        click(mActivity.findViewById(R.id.tvFind));
        assertTrue(shown(mActivity.getSupportFragmentManager()) instanceof FindFragment);
        click(mActivity.findViewById(R.id.tvHot));
        assertTrue(shown(mActivity.getSupportFragmentManager()) instanceof HotFragment);
        click(mActivity.findViewById(R.id.tvMy));
        started(mActivity, MyCollectActivity.class);
    }

    @Test
    public void choicenessFillsLoopingBannerAndListsAndOpensDetail() {
        View page = homePage().getView();
        RecyclerView one = page.findViewById(R.id.rvOne), two = page.findViewById(R.id.rvTwo), three = page.findViewById(R.id.rvThree);
        // The banner's first child is the RecyclerView it pages with, so it can be counted like
        // any list.
        RecyclerView banner = (RecyclerView) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> count(one) == 7 && count(two) == 8 && count(three) == 9 && banner.getChildCount() > 0);
        // A looping banner reports Integer.MAX_VALUE items, whatever the size of its data.
        assertEquals(Integer.MAX_VALUE, count(banner));
        int first = banner.getChildAdapterPosition(banner.getChildAt(0));
        // Moving the Robolectric clock 4 s ahead lets one auto-play step run, after which the
        // first visible page must be the next position.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        waitFor(() -> banner.getChildAdapterPosition(banner.getChildAt(0)) == first + 1);
        assertRowOpensDetail(mActivity, one, 1);
        assertRowOpensDetail(mActivity, three, 0);
    }

    @Test
    public void failedBannerCallToastsTheMessage() {
        // The API host is pointed at a closed loopback port, so the request fails and the screen
        // toasts the error text.
        System.setProperty(StkResApi.HOST_PROPERTY, "http://127.0.0.1:1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> toastText() != null);
        assertEquals("Connection refused", toastText());
    }

    @Test
    public void tagTabsShowTheirRowAndGrid() {
        RecyclerView tabs = mActivity.findViewById(R.id.rvTab);
        // Selecting tab 1 grows its text to 18 and sets the others to 15.
        clickRow(tabs, 1);
        assertEquals(18, ((TextView) tabs.getChildAt(1)).getTextSize(), 0.01);
        assertEquals(15, ((TextView) tabs.getChildAt(0)).getTextSize(), 0.01);
        View page = homePage().getView();
        RecyclerView two = page.findViewById(R.id.rvTwo), three = page.findViewById(R.id.rvThree);
        // The tag page reuses the rvTwo and rvThree ids of the featured page, but here the lists
        // hold 6 and 9 items.
        waitFor(() -> count(two) == 6 && count(three) == 9);
        assertRowOpensDetail(mActivity, three, 2);
        // below 10 resources, both show all of them
        clickRow(tabs, 2);
        // Tab 2 shows an OtherFragment, whose view differs from the first tag page, and each of
        // its lists holds five items.
        View other = homePage().getView();
        assertTrue(homePage() instanceof OtherFragment && other != page);
        waitFor(() -> count(other.findViewById(R.id.rvTwo)) == 5 && count(other.findViewById(R.id.rvThree)) == 5);
    }

    @Test
    public void searchShowsResultsThenEmptyViewAndRefusesEmptyKey() {
        EditText box = mActivity.findViewById(R.id.etSearch);
        // A search replaces the Home tab's page with SearchFragment. Later searches reuse the same
        // page, so grid stays the list to watch.
        box.setText("the");
        click(mActivity.findViewById(R.id.tvSearch));
        assertTrue(homePage() instanceof SearchFragment);
        View page = homePage().getView();
        RecyclerView grid = page.findViewById(R.id.rvSearch);
        waitFor(() -> count(grid) == 8); // eight plots hold "the" in their name or description
        box.setText("kite");
        click(mActivity.findViewById(R.id.tvSearch));
        waitFor(() -> count(grid) == 1);
        assertRowOpensDetail(mActivity, grid, 0);
        box.setText("zzz");
        click(mActivity.findViewById(R.id.tvSearch));
        // No match hides the grid and shows tvEmpty.
        waitFor(() -> grid.getVisibility() == View.GONE && page.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // A key of a single space counts as empty, and the tip is toasted at once, so the toast is
        // read without waiting.
        box.setText(" ");
        click(mActivity.findViewById(R.id.tvSearch));
        assertEquals(mActivity.getString(R.string.search_empty_tips), toastText());
    }
}
