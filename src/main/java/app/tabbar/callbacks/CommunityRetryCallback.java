/*
 * Asks the Community activity to retry loading whenever the index callback fires. The index value
 * is ignored.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class CommunityRetryCallback implements IndexCallback {
    public final Community activity;

    public CommunityRetryCallback(Community activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(int index) {
        activity.retryLoad();
    }
}
