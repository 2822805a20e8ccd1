/*
 * On click, shows a cancelable custom dialog built on the fragment's appContext. Its text field
 * holds at most 10 characters, is forced to upper case, and has a tinted background. Button b2
 * gets a DialogDismissListener with the fragment and dialog, and b1 gets a DialogSubmitListener
 * that also receives the edit text.
 */
package app.results.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.text.StringTable;
import nikhil.reddy.MNB.R;

public final class ShowRollDialogListener implements View.OnClickListener {

    public final CommunityRegisterFragment fragment;

    public ShowRollDialogListener(CommunityRegisterFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment2 = this.fragment;
        Dialog dialog = new Dialog(fragment2.appContext, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.custom_edittext_alert2);
        dialog.setCancelable(true);
        EditText editText = (EditText) dialog.findViewById(R.id.etFriendRoll);
        // Filters apply to typed and pasted input, so the text is capped at 10 characters and
        // converted to upper case as it is entered.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        Drawable background = editText.getBackground();
        background.setColorFilter(Color.parseColor(StringTable.decode(962)), PorterDuff.Mode.SRC_IN);
        Button cButton = (Button) dialog.findViewById(R.id.b1);
        ((LinearLayout) dialog.findViewById(R.id.b2)).setOnClickListener(new DialogDismissListener(fragment2, dialog));
        cButton.setOnClickListener(new DialogSubmitListener(fragment2, editText, dialog));
        dialog.show();
    }
}
