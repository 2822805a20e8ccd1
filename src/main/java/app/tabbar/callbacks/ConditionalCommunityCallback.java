/*
 * When built with enabled true, it sets the stored status to a fixed value and reloads the
 * Community page. Otherwise it does nothing.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class ConditionalCommunityCallback implements IndexCallback {
    public final boolean enabled;

    public ConditionalCommunityCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onIndexChanged(int index) {
        // Whether anything happens is fixed when the callback is built, and the index passed in is
        // ignored.
        if (enabled) {
            AppHelper.setPrefString(PrefKeys.keyStatus, StringTable.decode(1902));
            Community.reloadPage();
        }
    }
}
