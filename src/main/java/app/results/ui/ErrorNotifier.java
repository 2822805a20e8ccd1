/*
 * A stateless callback that builds a message from string-table entry 961 and the saved user key,
 * then hands it to AppHelper's messaging call.
 */
package app.results.ui;

import android.widget.RelativeLayout;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

public final class ErrorNotifier implements IndexCallback {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final ErrorNotifier INSTANCE = new ErrorNotifier();

    @Override
    public final void onIndexChanged(int index) {
        RelativeLayout panel = CommunityRegisterFragment.frontPhotoPanel;
        String text = StringTable.decode( 961) + AppHelper.getPrefString(PrefKeys.userKey);
        AppHelper.openWhatsapp(text, 0);
    }
}
