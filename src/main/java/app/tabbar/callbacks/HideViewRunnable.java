package app.tabbar.callbacks;

import android.view.View;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

/**
 * Shared instance that hides the Dashboard video box without removing it from the layout.
 */
public final class HideViewRunnable implements Runnable {

    public static final HideViewRunnable INSTANCE = new HideViewRunnable();

    @Override public final void run() {
        Dashboard.videoBox.setVisibility(View.INVISIBLE);
    }
}
