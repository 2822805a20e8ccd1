/*
 * Click handler that dismisses the dialog given at construction. LogoutClickListener uses it for
 * the second button of its confirmation dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class CloseDialogAndDrawerListener implements View.OnClickListener {

 public final Dialog dialog;

 public CloseDialogAndDrawerListener(Dialog dialog) {
  this.dialog = dialog;
 }

 @Override
 public final void onClick(View view) {
  Dialog dialog = this.dialog;
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  dialog.dismiss();
 }
}
