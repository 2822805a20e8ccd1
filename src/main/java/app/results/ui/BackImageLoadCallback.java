package app.results.ui;

import com.squareup.picasso.Callback;

/**
 * Image-load callback for the stored back photo; it hides the back spinner once the load ends.
 */
public class BackImageLoadCallback implements Callback {
    public final CommunityRegisterFragment fragment;
    public BackImageLoadCallback(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess() {
        // 8 is View.GONE.
        fragment.backProgress.setVisibility(8);
    }
    @Override
    public void onError(Exception e){
        e.printStackTrace();
        fragment.backProgress.setVisibility(8);
    }
}
