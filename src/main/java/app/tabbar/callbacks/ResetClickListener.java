/*
 * Opens WhatsApp with a fixed decoded text and the value 0 when the attached view is clicked,
 * using one shared instance that keeps no state.
 */
package app.tabbar.callbacks;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

public final class ResetClickListener implements View.OnClickListener {
    public static final ResetClickListener INSTANCE = new ResetClickListener();

    @Override
    public final void onClick(View view) {
        AppHelper.openWhatsapp(StringTable.decode(1901), 0);
    }
}
