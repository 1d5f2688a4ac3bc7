/*
 * Robolectric tests of the Find tab of HomeActivity: a carousel, a grid with two cards, and a list
 * of posts with like and share counts. openFind runs before each test. It builds the home screen
 * through a kept controller, taps tvFind and keeps the Find fragment's root view for the tests to
 * search. The controller is kept so that the last test can pause and resume the activity and see
 * the list load again.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.FindAdapter;
import flc.ast.fragment.FindFragment;
import flc.ast.manager.CollectManager;
import fucen.woyao.dafa.R;
import stark.common.bean.StkResBean;

public class FindTest extends AppTest {

    private ActivityController<HomeActivity> mController;
    private HomeActivity mActivity;
    private View mPage;

    @Before
    public void openFind() {
        mController = Robolectric.buildActivity(HomeActivity.class).setup();
        mActivity = mController.get();
        click(mActivity.findViewById(R.id.tvFind));
        // The fragment is found by its class name, which is the tag the tab is added under.
        mPage = mActivity.getSupportFragmentManager().findFragmentByTag(FindFragment.class.getName()).getView();
    }

    @Test
    public void carouselLaysCardsSideBySideAndOpensDetail() {
        RecyclerView carousel = mPage.findViewById(R.id.rvBanner);
        // Six cards are in the adapter but only two are laid out. A card is 0.8 of the screen
        // width, so on a 320-pixel screen it is 256 wide, and the second card starts where the
        // first ends.
        waitFor(() -> count(carousel) == 6 && carousel.getChildCount() == 2);
        View first = carousel.getChildAt(0);
        assertEquals((int) (ScreenUtils.getScreenWidth() * 0.8f), first.getWidth());
        assertEquals(first.getRight(), carousel.getChildAt(1).getLeft());
        // The cards move by the whole scroll at once, with no snap back to a card edge.
        carousel.scrollBy(100, 0);
        assertEquals(-100, first.getLeft());
        clickRow(carousel, 1);
        started(mActivity, PlotDetailActivity.class);
    }

    @Test
    public void gridAndCardsOpenDetail() {
        RecyclerView grid = mPage.findViewById(R.id.rvFast);
        // Both the nine grid cells and the first card's name fill after the page is shown, so the
        // test waits for both before reading the card texts.
        waitFor(() -> count(grid) == 9 && !text(mPage, R.id.tvName1).isEmpty());
        assertFalse(text(mPage, R.id.tvDesc2).isEmpty());
        // The first card opens the detail of the plot it names; the replayed Intent gives a detail
        // page with the same title.
        click(mPage.findViewById(R.id.llShow1));
        Intent intent = started(mActivity, PlotDetailActivity.class);
        View detail = Robolectric.buildActivity(PlotDetailActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertEquals(text(mPage, R.id.tvName1), text(detail, R.id.tvName));
        assertRowOpensDetail(mActivity, grid, 4);
    }

    @Test
    public void commitRowCountsLikesSharesAndReloadsOnResume() {
        RecyclerView list = mPage.findViewById(R.id.rvCommit);
        FindAdapter adapter = (FindAdapter) list.getAdapter();
        View row = row(list, 1);
        StkResBean bean = adapter.getItem(1);
        assertEquals(6, count(list));
        // Every count is taken from the bean id: the number is id − 7000, shares are id + 12 and
        // likes are the id, so 7003 shows 3, 7015 and 7003.
        assertEquals(bean.getId() - 7000 + "", text(row, R.id.tvNum));
        assertEquals(bean.getId() + 12 + "", text(row, R.id.tvForward));
        assertEquals(bean.getId() + "", text(row, R.id.tvGood));
        // The user name and avatar follow the row position: row 1 takes name_arr[1] and img2.
        assertEquals(mActivity.getResources().getStringArray(R.array.name_arr)[1], text(row, R.id.tvUser));
        assertEquals(R.drawable.img2, shadowOf(((ImageView) row.findViewById(R.id.ivAvatar)).getDrawable()).getCreatedFromResId());

        // A like collects the bean and adds one to the shown count; a second tap takes both back.
        click(row.findViewById(R.id.llGood));
        assertTrue(CollectManager.getInstance().isCollect(bean));
        assertEquals(bean.getId() + 1 + "", text(row(list, 1), R.id.tvGood));
        click(row(list, 1).findViewById(R.id.llGood));
        assertFalse(CollectManager.getInstance().isCollect(bean));
        assertEquals(bean.getId() + "", text(row(list, 1), R.id.tvGood));

        click(row(list, 1).findViewById(R.id.llForward));
        // The share tap starts an Intent that wraps another under EXTRA_INTENT; the wrapped Intent
        // carries the tips text followed by the plot url.
        Intent send = shadowOf(mActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mActivity.getString(R.string.short_info_text_tips) + bean.getUrl(), send.getStringExtra(Intent.EXTRA_TEXT));

        clickRow(list, 0);
        started(mActivity, PlotDetailActivity.class);
        // a resume fetches the row again: new beans
        String shown = adapter.getData().toString();
        mController.pause().resume();
        waitFor(() -> !adapter.getData().toString().equals(shown) && count(list) == 6);
    }
}
