package app.results.ui;

import com.squareup.picasso.Callback;

/**
 * Image-load callback for the stored front photo; it hides the front spinner once the load ends.
 */
public class FrontImageLoadCallback implements Callback {
    public final CommunityRegisterFragment fragment;
    public FrontImageLoadCallback(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // 8 is View.GONE.
        fragment.frontProgress.setVisibility(8);
    }
    @Override
    public void onError(Exception e){
        e.printStackTrace();
        fragment.frontProgress.setVisibility(8);
    }
}
