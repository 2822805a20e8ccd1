/*
 * Tests Community's callbacks on a screen built by CommunityTest.create. The update listeners are
 * driven through FakeAppUpdateManager. Consent is checked against its preference and the count
 * from CommunityTest.queued, and the account decline against keyD and the pager page. Dashboard
 * opening is checked against the started intent, and the refresh alert against a loading bar's
 * visibility.
 */
package app.tabbar.callbacks;

import static nikhil.reddy.MNB.activities.tabbarcontrollers.CommunityTest.create;
import static nikhil.reddy.MNB.activities.tabbarcontrollers.CommunityTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import app.util.PrefKeys;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

@RunWith(RobolectricTestRunner.class)
public class CommunityCallbacksTest {

    @Test
    public void availableUpdateStartsTheImmediateFlow() {
        Community community = create();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(community);
        // Version code 2 is offered as an IMMEDIATE update; onSuccess receives the fake's update
        // info and is expected to open the immediate flow.
        updates.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        community.updateManager = updates;
        new ConnectionResultListener(community).onSuccess(updates.getAppUpdateInfo().getResult());
        assertTrue(updates.isImmediateFlowVisible());
    }

    @Test
    public void downloadedUpdateInstallsWhenItsAlertCloses() {
        Community community = create();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(community);
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The fake is walked through a flexible update: start, acceptance, download start and
        // download completion. UpdateReadyListener therefore sees an update that is ready to
        // install.
        updates.startUpdateFlowForResult(updates.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, community, community.updateRequestCode);
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        // updateManager is assigned the same fake whose state was advanced above, so the listener
        // acts on that downloaded update.
        community.updateManager = updates;
        new UpdateReadyListener(community).onIndexChanged(0);
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void consentIsStoredAndThePermissionCheckIsScheduledOnce() {
        Community community = create();
        // permissionPending is cleared and consent reset to false so the run starts from a known
        // state; the count is then read to measure what the callback adds.
        community.permissionPending = false;
        AppUtils.setPrefBoolean(PrefKeys.keyConsentGiven, false);
        int before = queued();
        new CommunityConsentCallback(community).onIndexChanged(0);
        assertTrue(AppUtils.getPrefBoolean(PrefKeys.keyConsentGiven));
        assertEquals(before + 1, queued());
        // A second trigger through continueAfterConsent must leave the count at before + 1, so the
        // check is scheduled only once.
        community.continueAfterConsent();
        assertEquals(before + 1, queued());
    }

    @Test
    public void declinedAccountShowsTheLoginPage() {
        Community community = create();
        // Starting on page 0 lets the assertion show that choice 2 moved the pager to page 1,
        // alongside keyD being stored true.
        Community.mainViewPager.setCurrentItem(0);
        new AccountConfirmCallback(community, new JSONObject()).onIndexChanged(2);
        assertTrue(AppUtils.getPrefBoolean(PrefKeys.keyD));
        assertEquals(1, Community.mainViewPager.getCurrentItem());
    }

    @Test
    public void dashboardOpensAsANewTaskAndCommunityFinishes() {
        Community community = create();
        // The shared INSTANCE gets no screen, yet the test expects it to start Dashboard from the
        // Community just created and finish it. The mask checks NEW_TASK and CLEAR_TASK while
        // ignoring any other flags.
        DashboardOpenCallback.INSTANCE.onIndexChanged(0);
        Intent started = shadowOf(community).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, started.getFlags() & newTask);
        assertTrue(community.isFinishing());
    }

    @Test
    public void closingTheFailureAlertHidesTheLoadingBar() {
        Community community = create();
        // The bar must sit in a shown window for hide() to run; Community's pages can't be shown.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(host);
        host.setContentView(bar);
        // loadingIndicator is a static field, so this bar replaces whatever create() left there.
        Community.loadingIndicator = bar;
        new CommunityRefreshCallback(community).onIndexChanged(0);
        // Idling the main looper runs anything the bar posted, so the visibility read afterwards
        // is final.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
