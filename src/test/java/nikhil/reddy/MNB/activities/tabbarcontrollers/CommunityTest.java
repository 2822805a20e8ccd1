/*
 * Checks the Community tab host. After onCreate it shows two pages with the second selected, marks
 * a permission check as pending, becomes AppUtils.appContext and stores the screen width. A
 * permission answer posts a fresh check, and activity results reach its fragments. create and
 * queued are public so that other tests can build the screen the same way and count main-looper
 * messages.
 */
package nikhil.reddy.MNB.activities.tabbarcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import app.util.AppUtils;
import app.util.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Consent was given on an earlier start; without it onCreate shows the hidden consent text. */
    public static Community create() {
        AppUtils.appContext = RuntimeEnvironment.getApplication();
        // This writes through AppUtils.appContext, so the context has to be set first.
        AppUtils.setPrefBoolean(PrefKeys.keyConsentGiven, true);
        return Robolectric.buildActivity(Community.class).create().get();
    }

    public static int queued() {
        // Reads the paused main queue's count of posted messages that have not run yet, through
        // Robolectric's shadow.
        return ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    @Test
    public void startsOnTheLoginPageAndSchedulesThePermissionCheck() {
        Community community = create();
        assertEquals(2, Community.mainViewPager.getAdapter().getCount());
        // Item 1 is the second of the two pages.
        assertEquals(1, Community.mainViewPager.getCurrentItem());
        assertTrue(community.permissionPending);
        assertEquals(community, AppUtils.appContext);
        // Results sizes its table's columns by the width that the launcher stores.
        assertEquals(community.getResources().getDisplayMetrics().widthPixels, AppUtils.getPrefInt(PrefKeys.screenWidth));
    }

    @Test
    public void permissionAnswerEndsTheFirstAskAndChecksAgain() {
        Community community = create();
        // Cleared first, so the check below shows that the answer set it again.
        community.permissionPending = false;
        int before = queued();
        // Empty permission and result arrays are enough for the answer to start another check.
        community.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(community.showRationale);
        assertTrue(community.permissionPending);
        // Exactly one new main-queue message is the rescheduled check.
        assertEquals(before + 1, queued());
    }

    /** A page that keeps the last result it was handed. */
    public static class Page extends Fragment {
        /**
         * Both stay zero until a result arrives.
         */
        int requestCode, resultCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    @Test
    public void resultsReachThePages() {
        Community community = create();
        Page page = new Page();
        // commitNow attaches the page at once, so it is in the fragment manager when the result is
        // dispatched.
        community.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        // 203 is the cropper's request code; the screen passes the result on to the attached page.
        community.onActivityResult(203, Activity.RESULT_OK, new Intent());
        assertEquals(203, page.requestCode);
        assertEquals(Activity.RESULT_OK, page.resultCode);
    }
}
