/*
 * Ends the fallback chain for a ranked photo. It shows the view when the placeholder loads; on
 * failure it only prints the stack trace and leaves the view as it was.
 */
package nikhil.reddy.MNB.activities;

import android.view.View;

import com.squareup.picasso.Callback;

public class ToppersPlaceholderCallback implements Callback {
    public final ToppersImageCallback outer;

    public ToppersPlaceholderCallback(ToppersImageCallback toppersImageCallback) {
        this.outer = toppersImageCallback;
    }

    @Override
    public void onSuccess() {
        outer.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }
}
