/*
 * Picasso callback for the profile picture. On success it hides the progress bar and shows the
 * image. On failure it loads the bundled placeholder into the same view.
 */
package nikhil.reddy.MNB.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import nikhil.reddy.MNB.R;

public class ProfileImageCallback implements Callback {
    /**
     * Public so that ProfilePlaceholderCallback can reach the same two views.
     */
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public ProfileImageCallback(Profile profile, ProgressBar progressBar, ImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        // Fall back to the placeholder picture
        Picasso.get().load(R.mipmap.ic_set_profile_pic).into(imageView, new ProfilePlaceholderCallback(this));
    }
}
