package app.results.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel control of the roll dialog: closes it without submitting.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public DialogDismissListener(CommunityRegisterFragment fragment, Dialog dialog) {
        this.fragment=fragment;
        this.dialog=dialog;
    }
    /**
     * Only closes the dialog, so nothing entered in it is submitted.
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
    public final Dialog dialog;
    public final CommunityRegisterFragment fragment;
}
