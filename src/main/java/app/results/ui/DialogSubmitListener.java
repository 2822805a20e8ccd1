/*
 * Confirms the registration dialog by copying the entered text into the fragment's extraData. Only
 * when that text is exactly 10 characters does it close the dialog and call submitRegistration.
 */
package app.results.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.text.StringTable;
import app.util.AppHelper;

public final class DialogSubmitListener implements View.OnClickListener {
    public DialogSubmitListener(CommunityRegisterFragment fragment, EditText accessField, Dialog dialog) {
        this.fragment=fragment;
        this.accessField=accessField;
        this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment=this.fragment;
        EditText accessField=this.accessField;
        Dialog dialog=this.dialog;
        Objects.requireNonNull(fragment);
        // extraData is written before the length check, so a rejected value stays stored. The
        // alert leaves the dialog open for another try.
        fragment.extraData=accessField.getText().toString();
        if(fragment.extraData.length()==10) {
            dialog.dismiss();
            fragment.submitRegistration();
        } else {
            AppHelper.showAlert(true,StringTable.decode(963));
        }
    }
    public final Dialog dialog;
    public final EditText accessField;
    public final CommunityRegisterFragment fragment;
}
