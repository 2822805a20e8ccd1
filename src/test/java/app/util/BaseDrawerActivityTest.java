package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.Feedback;
import nikhil.reddy.MNB.activities.Profile;
import nikhil.reddy.MNB.activities.Toppers;
import nikhil.reddy.MNB.activities.URLWebView;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;
import nikhil.reddy.MNB.offers.Dream11;

/** The drawer as a screen wires it: URLWebView's onCreate calls setTitleAndDrawer and is decode-free. */
@RunWith(RobolectricTestRunner.class)
public class BaseDrawerActivityTest {

    private URLWebView screen;
    private Menu menu;

    @Before
    public void openScreen() {
        // onCreate reads the "url" extra, so one is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), URLWebView.class).putExtra("url", "college.edu");
        screen = Robolectric.buildActivity(URLWebView.class, intent).create().get();
        // The drawer items are tapped through this menu, not by touch.
        menu = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu();
    }

    private Intent tap(int item) {
        // performIdentifierAction runs the item's selection handler as a tap would.
        menu.performIdentifierAction(item, 0);
        // This is null when the tap started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String name(Intent started) {
        return started.getComponent().getClassName();
    }

    @Test
    public void drawerOpensResultsWithAccessAndTheScreensOnlyItStarts() {
        // Results opens only with this pref set. Without it, the tap offers a choice (see the
        // Dream11 test).
        AppUtils.setPrefBoolean(PrefKeys.resultsAccessKey, true);
        assertEquals(Results.class.getName(), name(tap(R.id.nav_results)));
        assertEquals(Profile.class.getName(), name(tap(R.id.nav_profile)));
        assertEquals(Toppers.class.getName(), name(tap(R.id.nav_toppers)));
        assertEquals(Feedback.class.getName(), name(tap(R.id.nav_feedback)));
        // Exit finishes the screen.
        tap(R.id.nav_exit);
        assertTrue(screen.isFinishing());
    }

    // Home only closes the drawer (CloseDrawerListener): the screen stays.
    @Test
    public void homeClosesTheDrawerAndStartsNothing() {
        // drawerLayout is static, set by the screen built in openScreen. Passing false opens the
        // drawer without animating.
        BaseDrawerActivity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertNull(tap(R.id.nav_home));
        // The close is animated, so the looper runs for a second before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(BaseDrawerActivity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    // Without access Results offers this choice (its words are hidden, so they are given here as
    // showChoiceDialog's own buttons): only the first button opens Dream11.
    @Test
    public void noAccessChoiceOpensDream11OnlyOnTheFirstButton() {
        AppUtils.showTwoButtons("OK", "Cancel", "offer", OpenDream11Listener.INSTANCE, true);
        // b2 is the second button, which must start nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        AppUtils.showTwoButtons("OK", "Cancel", "offer", OpenDream11Listener.INSTANCE, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.b1).performClick();
        assertEquals(Dream11.class.getName(), name(shadowOf(screen).getNextStartedActivity()));
    }

    // Logout's confirm button forgets every pref and restarts at the launcher screen.
    @Test
    public void logoutConfirmClearsPrefsAndRestarts() {
        AppUtils.setPrefString(PrefKeys.keyL, "19B81A05C4");
        // The confirm listener does not need the clicked view, so it gets null.
        LogoutConfirmListener.INSTANCE.onClick(null);
        assertTrue(AppUtils.prefs().getAll().isEmpty());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Community.class.getName(), name(next));
        // CLEAR_TASK drops the screens left behind, so back cannot return to them.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
