package app.tabbar.callbacks;

import app.callbacks.IndexCallback;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

/**
 * Installs the downloaded app update when its alert is closed.
 */
public final class UpdateReadyListener implements IndexCallback {
    public final Community activity;

    public UpdateReadyListener(Community activity) {
        this.activity = activity;
    }

    /**
     * index is ignored: whichever button closes the alert, the update is completed.
     */
    @Override
    public final void onIndexChanged(int index) {
        activity.updateManager.completeUpdate();
    }
}
