package nikhil.reddy.MNB.activities;

import android.view.View;

import c.e.a.e_2;

public class ProfilePlaceholderCallback implements e_2 {
    public final ProfileImageCallback outer;

    public ProfilePlaceholderCallback(ProfileImageCallback profileImageCallback) {
        this.outer = profileImageCallback;
    }

    @Override
    public void a() {
        outer.progressBar.setVisibility(View.GONE);
        outer.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(Exception e) {
    }
}
