/*
 * Checks the principal's home screen after onCreate: its five buttons start Users, CheckResult,
 * Gallery, Posts and NewPost in that order, and tapping the profile picture starts the image
 * cropper for a result.
 */
package nikhil.reddy.MNB.activities.princi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.util.AppUtils;
import app.util.cropper.ImageCropper;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.Gallery;
import nikhil.reddy.MNB.activities.userbase.Users;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The principal's home, created (onCreate only); the greeting, which decodes, has played already.
 */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    private Principal principal;

    @Before
    public void create() {
        // Registering Picasso's content provider gives Picasso the context it needs to build its
        // shared instance when the screen loads images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The flag is set before create, so onCreate already sees it as true.
        AppUtils.initialized = true;
        principal = Robolectric.buildActivity(Principal.class).create().get();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        ShadowActivity shadow = shadowOf(principal);
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5};
        Class<?>[] screens = {Users.class, CheckResult.class, Gallery.class, Posts.class, NewPost.class};
        for (int i = 0; i < buttons.length; i++) {
            principal.findViewById(buttons[i]).performClick();
            // Each click's intent is taken off the queue, so a button that started nothing would
            // fail here on a null intent.
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pictureStartsTheCropperForItsResult() {
        principal.findViewById(R.id.profilepicLay).performClick();

        ShadowActivity.IntentForResult started = shadowOf(principal).getNextStartedActivityForResult();
        // 203 is ImageCropper.CROP_REQUEST_CODE, the code that the cropper's Builder.start passes
        // to startActivityForResult.
        assertEquals(203, started.requestCode);
        assertEquals(ImageCropper.CropActivity.class.getName(), started.intent.getComponent().getClassName());
    }
}
