/*
 * Validates the email typed into a dialog. If the text looks like an address, it closes the dialog
 * and posts the text to a server endpoint, and the shared toast callback shows the reply as an
 * alert. The typed text is stored on the owner fragment before validation, so it is kept even when
 * rejected.
 */
package app.results.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Objects;

import app.text.StringTable;
import app.format.TextFormatter;
import app.util.AppHelper;

public final class EmailSubmitListener implements View.OnClickListener {
    public final CommunityLoginFragment owner;
    public final EditText emailET;
    public final Dialog layDialog;

    @Override
    public final void onClick(View it) {
        CommunityLoginFragment owner = this.owner;
        EditText editText = this.emailET;
        Dialog alertDialog = this.layDialog;
        Objects.requireNonNull(owner);

        owner.hintText = editText.getText().toString();
        String stuEmail = owner.hintText;
        // Blank text fails before the pattern runs. The pattern is matched against the trimmed
        // text, so surrounding spaces still pass, but the untrimmed text is what gets posted.
        boolean isEmailValid = !TextUtils.isEmpty(stuEmail) && Patterns.EMAIL_ADDRESS.matcher(stuEmail.toString().trim()).matches();

        if (!isEmailValid) {
            AppHelper.showAlert(true, StringTable.decode(718));
            return;
        }

        alertDialog.dismiss();

        HashMap<String, String> map = new HashMap<>();
        map.put(StringTable.decode(717), owner.hintText);

        AppHelper.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 282), map, ToastResponseCallback.INSTANCE);
    }

    public EmailSubmitListener(CommunityLoginFragment owner, EditText emailET, Dialog layDialog) {
        this.owner = owner;
        this.emailET = emailET;
        this.layDialog = layDialog;
    }
}
