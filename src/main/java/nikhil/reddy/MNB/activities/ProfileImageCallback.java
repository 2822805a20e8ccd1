package nikhil.reddy.MNB.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import c.e.a.e_2;
import c.e.a.u;

import nikhil.reddy.MNB.R;

public class ProfileImageCallback implements e_2 {
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public ProfileImageCallback(Profile profile, ProgressBar progressBar, ImageView imageView) {
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void a() {
        progressBar.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(Exception e) {
        // Fall back to the placeholder picture
        u.d().e(R.mipmap.ic_set_profile_pic).a(imageView, new ProfilePlaceholderCallback(this));
    }
}
