/*
 * Robolectric tests of the Hot tab, whose fragment holds two child pages: HeightFragment, shown
 * first, and FireFragment, behind the second tab. openHot builds a new HomeActivity, taps tvHot
 * and keeps the Hot fragment. child finds a page in that fragment's child manager by class name,
 * the tag each page is added under, so a test can check which page is hidden.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.fragment.HotFragment;
import flc.ast.fragment.hot.FireFragment;
import flc.ast.fragment.hot.HeightFragment;
import fucen.woyao.dafa.R;

public class HotTest extends AppTest {

    private HomeActivity mActivity;
    private Fragment mHot;

    @Before
    public void openHot() {
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(mActivity.findViewById(R.id.tvHot));
        mHot = mActivity.getSupportFragmentManager().findFragmentByTag(HotFragment.class.getName());
    }

    private Fragment child(Class<?> cls) {
        return mHot.getChildFragmentManager().findFragmentByTag(cls.getName());
    }

    @Test
    public void rankedRowHasBadgesAndTabsSwitchPages() {
        RecyclerView hot = mHot.getView().findViewById(R.id.rvHot);
        waitFor(() -> count(hot) == 8);
        // The first four rows carry the rank badges atop1 to atop4; each is checked by the
        // resource its drawable was made from.
        int[] badges = {R.drawable.atop1, R.drawable.atop2, R.drawable.atop3, R.drawable.atop4};
        for (int i = 0; i < badges.length; i++) {
            ImageView badge = row(hot, i).findViewById(R.id.ivBadge);
            assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
        assertRowOpensDetail(mActivity, hot, 2);

        RecyclerView tabs = mHot.getView().findViewById(R.id.rvTab);
        assertFalse(child(HeightFragment.class).isHidden());
        // Tab 1 turns its text to #6150FF and the others to #82828E, and it hides HeightFragment
        // to show FireFragment.
        clickRow(tabs, 1);
        assertEquals(Color.parseColor("#6150FF"), ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.parseColor("#82828E"), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
        assertTrue(child(HeightFragment.class).isHidden());
        assertFalse(child(FireFragment.class).isHidden());
    }

    @Test
    public void heightTabsLoadTheirTagAndOpenDetail() {
        View page = child(HeightFragment.class).getView();
        RecyclerView tabs = page.findViewById(R.id.rvTab), list = page.findViewById(R.id.rvList);
        // The Height page has its own row of three tag tabs; the first tag lists 4 items and the
        // second lists 3. Unselected tabs keep an INVISIBLE indicator, which still takes its
        // layout space.
        waitFor(() -> count(tabs) == 3 && count(list) == 4);
        clickRow(tabs, 1);
        waitFor(() -> count(list) == 3);
        assertEquals(View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.vIndicator).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getChildAt(0).findViewById(R.id.vIndicator).getVisibility());
        assertRowOpensDetail(mActivity, list, 0);
    }

    @Test
    public void fireListOpensDetail() {
        clickRow(mHot.getView().findViewById(R.id.rvTab), 1);
        // The Fire page's root view is the list itself.
        RecyclerView list = (RecyclerView) child(FireFragment.class).getView();
        waitFor(() -> count(list) == 6 && list.getChildCount() > 0);
        // Rows on this page hide the collect mark entirely (GONE).
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvCollect).getVisibility());
        assertRowOpensDetail(mActivity, list, 0);
    }
}
