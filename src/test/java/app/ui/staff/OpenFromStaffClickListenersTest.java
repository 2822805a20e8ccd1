/*
 * Checks that four shared click listeners, each used through its single static instance, start the
 * Users, CheckResult, Gallery and Posts screens in that order. The listeners start screens from
 * AppUtils.appContext rather than from the clicked view, so the test points that shared context at
 * a created activity and passes a null view.
 */
package app.ui.staff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.Gallery;
import nikhil.reddy.MNB.activities.princi.Posts;
import nikhil.reddy.MNB.activities.userbase.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The staff home's buttons b1-b4 (Staff's onCreate decodes its tag line, so the listeners it sets
 * are clicked directly).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFromStaffClickListenersTest {

    @Test
    public void buttonsOpenUsersCheckResultGalleryAndPosts() {
        Activity shown = Robolectric.buildActivity(Activity.class).create().get();
        // The listeners start from this context, so this activity's shadow is where the started
        // intents are recorded.
        AppUtils.appContext = shown;
        View.OnClickListener[] buttons = {OpenUsersFromStaffClickListener.instance,
                OpenCheckResultFromStaffClickListener.instance, OpenGalleryFromStaffClickListener.instance,
                OpenPostsFromStaffClickListener.instance};
        Class<?>[] screens = {Users.class, CheckResult.class, Gallery.class, Posts.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].onClick(null);
            // getNextStartedActivity takes the intent off the queue it returns, so each pass
            // checks only the screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
