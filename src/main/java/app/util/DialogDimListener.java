/*
 * On show, darkens whatever lies behind the alert: the window's dimAmount is raised to 0.8 on a
 * scale where 0 means no dimming and 1 means fully dark.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

public final class DialogDimListener implements DialogInterface.OnShowListener {

 public final AlertDialog alert;

 public DialogDimListener(AlertDialog alertDialog) {
  this.alert = alertDialog;
 }

 @Override
 public final void onShow(DialogInterface dialogInterface) {
  AlertDialog alertDialog = this.alert;
  WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
  attributes.dimAmount = 0.8f;
  // The edited attributes only take effect once written back, and FLAG_DIM_BEHIND makes the window
  // apply dimAmount.
  alertDialog.getWindow().setAttributes(attributes);
  alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
 }
}
