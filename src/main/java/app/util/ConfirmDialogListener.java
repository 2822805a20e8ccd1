/*
 * Shared dialog-button handler that ignores which button was pressed and calls
 * AppHelper.openPlayStore.
 */
package app.util;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

 public static final ConfirmDialogListener INSTANCE = new ConfirmDialogListener();

 @Override
 public final void onClick(DialogInterface dialogInterface, int i) {
  AppHelper.openPlayStore();
 }
}
