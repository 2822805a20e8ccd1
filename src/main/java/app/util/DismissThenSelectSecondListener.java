package app.util;

import android.app.Dialog;
import android.view.View;

import app.callbacks.IndexCallback;

/**
 * Click handler that dismisses its dialog first and only then passes index 2 to the callback, so
 * the callback's follow-up runs with the dialog already closed.
 */
public final class DismissThenSelectSecondListener implements View.OnClickListener {

 public final Dialog dialog;
 public final IndexCallback callback;

 public DismissThenSelectSecondListener(Dialog dialog, IndexCallback callback) {
  this.dialog = dialog;
  this.callback = callback;
 }

 @Override
 public final void onClick(View view) {
  Dialog dialog = this.dialog;
  IndexCallback callback = this.callback;
  dialog.dismiss();
  callback.onIndexChanged(2);
 }
}
