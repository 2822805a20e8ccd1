/*
 * Tests two Dashboard callbacks through static fields set by hand. Closing the video must pause
 * the player at once and hide the video box only after a second of idling. CloseDrawerAction must
 * close a start drawer that is open.
 */
package app.tabbar.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.BaseDrawerActivity;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;
import nikhil.reddy.MNB.activities.tabbarcontrollers.DashboardTest;

@RunWith(RobolectricTestRunner.class)
public class DashboardCallbacksTest {

    /** Dashboard's onCreate reads hidden strings, so the screen is only attached, not created. */
    static Dashboard dashboard() {
        return Robolectric.buildActivity(Dashboard.class).get();
    }

    @Test
    public void closingTheVideoPausesItAndHidesTheBoxOnceSlidDown() {
        Dashboard dashboard = dashboard();
        // The box is placed in a shown host activity, so the work that hides it runs on a view
        // attached to a window.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View box = new View(host);
        host.setContentView(box);
        Dashboard.videoBox = box;
        Dashboard.videoFragment = new Dashboard.VideoFragment();
        DashboardTest.Player player = new DashboardTest.Player();
        Dashboard.videoFragment.youTubePlayer = player;
        dashboard.onClickClose(box);
        // Right after the click, only "pause" is recorded and the box is not yet checked; its
        // visibility is read after the looper has run a second's worth of delayed work.
        assertEquals(Collections.singletonList("pause"), player.calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, box.getVisibility());
    }

    @Test
    public void drawerOpenedOnFirstLaunchIsClosedAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        DrawerLayout drawer = new DrawerLayout(host);
        // START gravity in the child's layout params makes it the drawer that openDrawer(START)
        // and isDrawerOpen(START) act on.
        drawer.addView(new View(host), new DrawerLayout.LayoutParams(100, 100, Gravity.START));
        drawer.openDrawer(Gravity.START);
        // CloseDrawerAction takes no arguments, so the drawer reaches it through this static field
        // on BaseDrawerActivity.
        BaseDrawerActivity.drawerLayout = drawer;
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        CloseDrawerAction.INSTANCE.onAction();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }
}
