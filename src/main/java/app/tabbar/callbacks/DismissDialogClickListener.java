/*
 * Click handler for the note text of the FriendRollDialogCallback dialog. It dismisses the dialog,
 * then passes AppHelper.openWhatsapp the compressed keyL preference behind a different
 * string-table prefix from ConfirmDialogClickListener.
 */
package app.tabbar.callbacks;

import android.app.Dialog;
import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.dialog.dismiss();
        AppHelper.openWhatsapp(StringTable.decode(1701) + AppHelper.compressString(AppHelper.getPrefString(PrefKeys.keyL)),1);
    }

}
