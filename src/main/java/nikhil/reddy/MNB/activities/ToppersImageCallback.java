package nikhil.reddy.MNB.activities;

import android.view.View;

import c.e.a.e_2;
import c.e.a.q;
import c.e.a.r;
import c.e.a.u;
import c.e.a.y;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.util.CircleImageView;

public class ToppersImageCallback implements e_2 {
    public final CircleImageView imageView;

    public ToppersImageCallback(Toppers toppers, CircleImageView imageView2) {
        this.imageView = imageView2;
    }

    @Override
    public void a() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(Exception e) {
        // Fall back to the placeholder picture
        y loadImagePicasso = u.d().e(R.mipmap.ic_set_profile_pic);
        loadImagePicasso.b(q.NO_CACHE);
        loadImagePicasso.c(r.NO_CACHE);
        loadImagePicasso.c_4 = true;
        loadImagePicasso.a(imageView, new ToppersPlaceholderCallback(this));
    }
}
