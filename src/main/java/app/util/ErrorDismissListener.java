/*
 * Volley error handler that logs the error, stops the queue, cancels requests carrying a fixed tag
 * and closes the progress alert if present. It then shows a fixed toast.
 */
package app.util;

import android.app.AlertDialog;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.text.StringTable;

public final class ErrorDismissListener implements Response.ErrorListener {

 public final RequestQueue loader;
 public final AlertDialog alert;

 public ErrorDismissListener(RequestQueue loader, AlertDialog alert) {
  this.loader = loader;
  this.alert = alert;
 }

 @Override
 public final void onErrorResponse(VolleyError error) {
  AlertDialog object2 = alert;
  Log.d(StringTable.decode(589), error.toString() + StringTable.decode(590));
  loader.stop();
  loader.cancelAll(StringTable.decode(591));
  // A null alert means none was attached. A failing dismiss is only printed, so the toast below
  // still runs.
  if (object2 != null) {
   try {
    if (object2.isShowing()) {
     object2.dismiss();
    }
   } catch (Exception exc) {
    exc.printStackTrace();
   }
  }
  AppHelper.showToast(1, StringTable.decode(592));
 }
}
