/*
 * Runs when the consent choice returns. It records in preferences that consent was given, then
 * lets the Community activity continue its setup.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class CommunityConsentCallback implements IndexCallback {
    public final Community activity;

    public CommunityConsentCallback(Community activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(int index) {
        // The flag is saved before continuing, so anything read during continueAfterConsent
        // already sees consent as given.
        AppHelper.setPrefBoolean(PrefKeys.keyConsentGiven, true);
        activity.continueAfterConsent();
    }
}
