/*
 * Login result handler for Dashboard that acts only when the first flag is true; the other
 * arguments are ignored. It shows a dialog with the compressed keyL preference in a read-only
 * field, and two click targets wired to DismissDialogClickListener and ConfirmDialogClickListener.
 */
package app.tabbar.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

public final class FriendRollDialogCallback implements LoginCallback {
    public final Dashboard dashboard;

    public FriendRollDialogCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override public final void onLoginResult(boolean showSuggestion, boolean isFatal, String message, org.json.JSONObject responseJson) {
        if (showSuggestion) {
            Dialog dlg = new Dialog(AppHelper.appContext, (R.style.AlertDialogCustom));
            dlg.setContentView((R.layout.custom_edittext_alert2));
            // Back presses and outside touches do not close it, so it stays until one of the two
            // listeners dismisses it.
            dlg.setCancelable(false);

            final EditText idtext = (EditText) dlg.findViewById(R.id.etFriendRoll);
            idtext.setBackgroundResource((R.drawable.idback));
            idtext.setTextSize(12);
            idtext.setTextColor(Color.WHITE);
            idtext.setText(AppHelper.compressString(AppHelper.getPrefString(PrefKeys.keyL)) + StringTable.decode(1698));
            // Disabled so the value is shown but cannot be edited.
            idtext.setEnabled(false);

            final TextView id = (TextView) dlg.findViewById(R.id.note);
            id.setText(StringTable.decode(1699));
            Button btn = (Button) dlg.findViewById(R.id.b1);
            LinearLayout b2 = (LinearLayout) dlg.findViewById(R.id.b2);

            id.setOnClickListener(new DismissDialogClickListener(dlg));
            btn.setOnClickListener(new ConfirmDialogClickListener(dlg));

            // The b2 area of the layout is hidden, leaving only the note and button b1 as click
            // targets.
            b2.setVisibility(View.GONE);
            dlg.show();
        }
    }
}
