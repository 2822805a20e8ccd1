/*
 * Click handler that dismisses the dialog supplied at construction, ignoring the clicked view; one
 * instance serves exactly one dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DismissAndCloseDrawerListener implements View.OnClickListener {

 public final Dialog dialog;

 public DismissAndCloseDrawerListener(Dialog dialog) {
  this.dialog = dialog;
 }

 @Override
 public final void onClick(View view) {
  Dialog dialog = this.dialog;
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  dialog.dismiss();
 }
}
