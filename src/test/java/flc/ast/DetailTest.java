/*
 * Robolectric tests of the plot detail screen and the collect screen, both reached from the first
 * list of the home page. openDetail builds one HomeActivity on first use and reuses it. Every
 * detail page in a test therefore comes from the same home screen and its rvOne list, and each one
 * is built from the Intent that the home screen started. The first test walks the detail page from
 * top to bottom. The second test fills CollectManager and checks that the collect screen follows a
 * change made on a detail page while it was paused.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PlotDetailActivity;
import flc.ast.adapter.ChoiceOneAdapter;
import flc.ast.adapter.ChoiceThreeAdapter;
import flc.ast.manager.CollectManager;
import fucen.woyao.dafa.R;
import stark.common.basic.base.BaseWebviewActivity;

public class DetailTest extends AppTest {

    /**
     * Built by the first openDetail call and kept for the rest of the test, so every later call
     * clicks rows of the same list and adapter.
     */
    private HomeActivity mHome;
    private RecyclerView mOne;

    /** The detail of a row of Home › Choiceness's first list. */
    private PlotDetailActivity openDetail(int position) {
        // Built only once per test, so myCollect… can read mOne's adapter after openDetail has
        // run.
        if (mHome == null) {
            mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
            mOne = mHome.findViewById(R.id.rvOne);
        }
        // The click makes the home screen start the detail page; started hands back that Intent,
        // so the detail page is built with the row's extras.
        clickRow(mOne, position);
        return Robolectric.buildActivity(PlotDetailActivity.class, started(mHome, PlotDetailActivity.class)).setup().get();
    }

    @Test
    public void detailShowsTheRowAndCollectsExpandsAndOpensPages() {
        PlotDetailActivity detail = openDetail(0);
        View page = detail.findViewById(android.R.id.content);
        // The score travels as the content extra. The page shows it as text and the bar shows half
        // of it, so a score of 8.4 gives 4.2 stars, within 0.01.
        String mark = detail.getIntent().getStringExtra("content");
        assertEquals(mark, text(page, R.id.tvMark));
        assertEquals(Float.parseFloat(mark) / 2, ((RatingBar) page.findViewById(R.id.rsvMark)).getRating(), 0.01);
        // 7006 Glass Garden, tagged Fantasy, Sci-Fi
        assertEquals("Glass Garden", text(page, R.id.tvName));
        assertTrue(text(page, R.id.tvDesc).startsWith("A botanist"));
        assertEquals("Fantasy", text(page, R.id.tvTag1));
        assertEquals("Sci-Fi", text(page, R.id.tvTag2));

        // Each tap on tvShow toggles the description between unlimited lines and two lines, and
        // swaps the label between the close and open strings.
        TextView desc = page.findViewById(R.id.tvDesc), show = page.findViewById(R.id.tvShow);
        click(show);
        assertEquals(Integer.MAX_VALUE, desc.getMaxLines());
        assertEquals(detail.getString(R.string.close_text), text(page, R.id.tvShow));
        click(show);
        assertEquals(2, desc.getMaxLines());
        assertEquals(detail.getString(R.string.open_text), text(page, R.id.tvShow));

        // tvCollect shows a number, here the same as the id 7006, followed by the label. A collect
        // adds one to it and puts the bean into CollectManager; a second tap takes both back.
        String label = detail.getString(R.string.collect_text_1);
        assertEquals("7006" + label, text(page, R.id.tvCollect));
        click(page.findViewById(R.id.tvCollect));
        assertEquals("7007" + label, text(page, R.id.tvCollect));
        assertEquals(7006, CollectManager.getInstance().getCollectList().get(0).getId());
        click(page.findViewById(R.id.tvCollect));
        assertEquals("7006" + label, text(page, R.id.tvCollect));
        assertTrue(CollectManager.getInstance().getCollectList().isEmpty());

        // The poster opens a web page whose url ends with /page/ and the plot id.
        click(page.findViewById(R.id.ivDetail));
        assertTrue(started(detail, BaseWebviewActivity.class).getStringExtra("url").endsWith("/page/7006"));

        RecyclerView guess = page.findViewById(R.id.rvGuess);
        // The guesses fill after the page is shown, so the test waits for all six before tapping
        // the last one; the web page must get the url that the adapter holds for that row.
        waitFor(() -> count(guess) == 6);
        clickRow(guess, 5);
        String url = ((ChoiceThreeAdapter) guess.getAdapter()).getItem(5).getUrl();
        assertEquals(url, started(detail, BaseWebviewActivity.class).getStringExtra("url"));

        click(page.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myCollectListsRemovesAndReloadsOnReturn() {
        // Called only to build mHome, whose rvOne adapter supplies the beans to collect.
        openDetail(0);
        ChoiceOneAdapter adapter = (ChoiceOneAdapter) mOne.getAdapter();
        CollectManager.getInstance().add(adapter.getItem(1));
        CollectManager.getInstance().add(adapter.getItem(2));
        // The controller is kept so the collect screen can be paused and resumed around a detail
        // page, as when one activity covers another.
        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        MyCollectActivity collect = controller.get();
        RecyclerView list = collect.findViewById(R.id.rvCollect);
        // count covers the adapter and getChildCount covers the laid-out rows; both must reach 2
        // before row 0's view is read.
        waitFor(() -> count(list) == 2 && list.getChildCount() == 2);
        assertTrue(list.getChildAt(0).findViewById(R.id.tvCollect).isSelected());

        // Un-collecting the first row leaves one row, and the bean added last (item 2) is the one
        // gone, so the list shows the newest first.
        click(row(list, 0).findViewById(R.id.tvCollect));
        assertEquals(1, count(list));
        assertFalse(CollectManager.getInstance().isCollect(adapter.getItem(2)));

        // un-collected on the detail screen, gone on return
        Intent intent = assertRowOpensDetail(collect, list, 0);
        controller.pause();
        PlotDetailActivity detail = Robolectric.buildActivity(PlotDetailActivity.class, intent).setup().get();
        click(detail.findViewById(R.id.tvCollect));
        // On resume, the collect screen reloads; with no item left, it hides the list and shows
        // tvEmpty.
        controller.resume();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tvEmpty).getVisibility());

        click(collect.findViewById(R.id.tvBack));
        assertTrue(collect.isFinishing());
    }
}
