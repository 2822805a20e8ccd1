/*
 * Click handler whose action is fixed when it is built. If confirmed is true it only dismisses the
 * dialog; otherwise it leaves the dialog alone and calls AppHelper.finishActivity.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class ConditionalDismissListener implements View.OnClickListener {

 public final boolean confirmed;
 public final Dialog dialog;

 public ConditionalDismissListener(boolean confirmed, Dialog dialog) {
  this.confirmed = confirmed;
  this.dialog = dialog;
 }

 @Override
 public final void onClick(View view) {
  boolean confirmed = this.confirmed;
  Dialog dialog = this.dialog;
  if (confirmed) {
   dialog.dismiss();
  } else {
   AppHelper.finishActivity();
  }
 }
}
