/*
 * Hides the Community loading indicator when the index callback fires, whatever index is passed.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class CommunityRefreshCallback implements IndexCallback {
    public final Community community;

    public CommunityRefreshCallback(Community community) {
        this.community = community;
    }

    @Override public final void onIndexChanged(int index) {
        var indicator = community.loadingIndicator;
        // The indicator field can be null, so the hide is skipped rather than throwing.
        if (indicator != null) {
            indicator.hide();
        }
    }
}
