/*
 * Base for the app's Robolectric tests. Before each test it points StkResApi at one local
 * ResApiServer, through a system property carrying that server's port, and clears static state.
 * Its helpers drive the UI as a user would. waitFor pumps the main looper until a condition holds,
 * and row scrolls a list until its holder exists. assertRowOpensDetail checks that a tapped row
 * starts PlotDetailActivity carrying that row's score.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ResApiServer;
import flc.ast.activity.PlotDetailActivity;
import fucen.woyao.dafa.R;
import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;

/** Runs the app under Robolectric against the stand-in resource server, started once. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static HttpServer sServer;

    @Before
    public void pointApiAtServer() throws Exception {
        if (sServer == null) {
            // Port 0 lets the system pick a free port. The static field keeps the one server for
            // every later test in the same JVM.
            sServer = ResApiServer.start(0);
        }
        System.setProperty(StkResApi.HOST_PROPERTY, "http://127.0.0.1:" + sServer.getAddress().getPort());
        // static state outlives a test: utilcode's preferences, and the last tap's time while
        // Robolectric resets the clock
        SPUtils.getInstance().clear(true);
        FastClickUtil.isFastClick();
    }

    /** Runs the main looper until condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time. Each round advances the looper's clock by
        // 20 ms to run posted work, then sleeps 20 ms of real time so background requests can
        // deliver their results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Once the deadline passes while the condition is still false, this assertion fails
            // the test.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap, a second after the previous one. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performClick returns true only if a click listener ran, so tapping a view without one
        // fails the test. idle then runs whatever the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        // Waits until the adapter has the row, scrolls to it, then waits again, because the holder
        // exists only after the next layout pass.
        waitFor(() -> count(list) > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View clickRow(RecyclerView list, int position) {
        View row = row(list, position);
        click(row);
        return row;
    }

    /** The screen that activity started last, which must be of cls. */
    public static Intent started(Activity activity, Class<?> cls) {
        // getNextStartedActivity consumes the recorded start, so each call checks the next one.
        // When nothing was started it returns null and the test fails at getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the row; the detail opens with the row's score. */
    public static Intent assertRowOpensDetail(Activity activity, RecyclerView list, int position) {
        View row = clickRow(list, position);
        Intent intent = started(activity, PlotDetailActivity.class);
        // The detail gets the score under "content". The score is drawn anew on each bind, so only
        // the tapped row's own text can be compared.
        assertEquals(text(row, R.id.tvMark), intent.getStringExtra("content"));
        return intent;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static int count(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so waitFor can poll before setAdapter
        // runs.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** utilcode shows a toast's text in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise the text of the message view inside the
        // toast's own view.
        return toast == null ? null : text(toast.getView(), android.R.id.message);
    }
}
