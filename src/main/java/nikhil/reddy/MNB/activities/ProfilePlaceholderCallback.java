/*
 * Finishes the placeholder load that starts after the profile picture fails, hiding the progress
 * bar and showing the image through the views held by the outer callback.
 */
package nikhil.reddy.MNB.activities;

import android.view.View;

import com.squareup.picasso.Callback;

public class ProfilePlaceholderCallback implements Callback {
    public final ProfileImageCallback outer;

    public ProfilePlaceholderCallback(ProfileImageCallback profileImageCallback) {
        this.outer = profileImageCallback;
    }

    @Override
    public void onSuccess() {
        outer.progressBar.setVisibility(View.GONE);
        outer.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
    }
}
