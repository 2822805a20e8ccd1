/*
 * Drawer item handler that builds a cancelable two-button confirmation dialog on
 * AppHelper.appContext. Its message and both labels come from the string table. Button b1 runs
 * LogoutConfirmListener and b2 dismisses the dialog, then the dialog is shown and the drawer
 * closed.
 */
package app.util;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.text.StringTable;
import nikhil.reddy.MNB.R;

public final class LogoutClickListener implements View.OnClickListener {

 public static final LogoutClickListener INSTANCE = new LogoutClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  Dialog dialog = new Dialog(AppHelper.appContext, R.style.AlertDialogCustom);
  dialog.setContentView(R.layout.custom_alert_buttons);
  dialog.setCancelable(true);
  TextView textView = (TextView) dialog.findViewById(R.id.tv1);
  Button button = (Button) dialog.findViewById(R.id.b1);
  Button button2 = (Button) dialog.findViewById(R.id.b2);
  textView.setText(StringTable.decode(220));
  button.setText(StringTable.decode(221));
  button2.setText(StringTable.decode(222));
  // LogoutConfirmListener is shared and is not handed this dialog, so it cannot dismiss it
  // directly.
  button.setOnClickListener(LogoutConfirmListener.INSTANCE);
  button2.setOnClickListener(new CloseDialogAndDrawerListener(dialog));
  // A failure in show() is only printed, so the drawer below still closes even when the dialog
  // never appears.
  try {
   dialog.show();
  } catch (Exception exc) {
   exc.printStackTrace();
  }
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
