/*
 * Shared click handler that dismisses AppHelper.loadingDialog, which must be set before a click
 * arrives.
 */
package app.util;

import android.view.View;

public final class DismissStaticDialogListener implements View.OnClickListener {

 public static final DismissStaticDialogListener INSTANCE = new DismissStaticDialogListener();

 @Override
 public final void onClick(View view) {
  AppHelper.loadingDialog.dismiss();
 }
}
