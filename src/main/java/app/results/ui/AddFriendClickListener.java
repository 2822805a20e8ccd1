/*
 * Builds a new dialog on each tap from the custom layout and AlertDialogCustom theme. It passes
 * the dialog and its email field to the submit listener, so that listener works on this dialog's
 * own entry. The fragment supplies the context and the prefilled text.
 */
package app.results.ui;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import nikhil.reddy.MNB.R;

/**
 * Forgot-code control: opens a dialog with an email field, filled with the last entry, whose
 * button goes to EmailSubmitListener.
 */
public final class AddFriendClickListener implements View.OnClickListener {
    public final CommunityLoginFragment fragment;

    public AddFriendClickListener(CommunityLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = new Dialog(fragment.appContext, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.custom_edittext_alert2);
        EditText emailField = (EditText) dialog.findViewById(R.id.etFriendRoll);
        // The email variation gives the field an email-style keyboard.
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.setText(fragment.hintText);
        dialog.findViewById(R.id.b1).setOnClickListener(new EmailSubmitListener(fragment, emailField, dialog));
        // The layout's second button is hidden, leaving b1 as the only action.
        dialog.findViewById(R.id.b2).setVisibility(View.GONE);
        dialog.show();
    }
}
