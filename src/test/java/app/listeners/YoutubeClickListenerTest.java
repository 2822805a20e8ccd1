/*
 * Checks that the shared YouTube listener, clicked with a null view, starts YoutubePlaylist from
 * the activity held in AppUtils.appContext. Robolectric records the started intent on that
 * activity, and the test compares the intent's component class name.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import nikhil.reddy.MNB.activities.princi.YoutubePlaylist;

@RunWith(RobolectricTestRunner.class)
public class YoutubeClickListenerTest {

    @Test
    public void opensThePlaylist() {
        Activity aboutUs = Robolectric.buildActivity(Activity.class).create().get();
        AppUtils.appContext = aboutUs;
        YoutubeClickListener.INSTANCE.onClick(null);
        assertEquals(YoutubePlaylist.class.getName(), shadowOf(aboutUs).getNextStartedActivity().getComponent().getClassName());
    }
}
