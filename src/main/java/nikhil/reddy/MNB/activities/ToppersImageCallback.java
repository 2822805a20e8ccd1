/*
 * Picasso callback for one ranked photo. On success it shows the view. On failure it loads the
 * bundled placeholder with the same no-cache, no-fade settings as the original request.
 */
package nikhil.reddy.MNB.activities;

import android.view.View;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ToppersImageCallback implements Callback {
    /**
     * Shared with ToppersPlaceholderCallback, which shows this same view once the placeholder
     * loads.
     */
    public final CircleImageView imageView;

    public ToppersImageCallback(Toppers toppers, CircleImageView imageView2) {
        this.imageView = imageView2;
    }

    @Override
    public void onSuccess() {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        // Fall back to the placeholder picture
        RequestCreator loadImagePicasso = Picasso.get().load(R.mipmap.ic_set_profile_pic);
        loadImagePicasso.memoryPolicy(MemoryPolicy.NO_CACHE);
        loadImagePicasso.networkPolicy(NetworkPolicy.NO_CACHE);
        loadImagePicasso.noFade();
        loadImagePicasso.into(imageView, new ToppersPlaceholderCallback(this));
    }
}
