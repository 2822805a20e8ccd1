package nikhil.reddy.MNB.activities;

import android.view.View;

import c.e.a.e_2;

public class ToppersPlaceholderCallback implements e_2 {
    public final ToppersImageCallback outer;

    public ToppersPlaceholderCallback(ToppersImageCallback toppersImageCallback) {
        this.outer = toppersImageCallback;
    }

    @Override
    public void a() {
        outer.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(Exception e) {
        e.printStackTrace();
    }
}
