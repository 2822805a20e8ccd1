package app.util;

import android.app.AlertDialog;
import android.util.Log;

import app.text.StringTable;

/**
 * Error callback: logs the error, resets the loader, hides the alert if it is still showing, then
 * toasts.
 */
public final class ErrorDismissListener implements c.a.b.p.a_2 {

 public final c.a.b.o loader;
 public final AlertDialog alert;

 public ErrorDismissListener(c.a.b.o loader, AlertDialog alert) {
  this.loader = loader;
  this.alert = alert;
 }

 @Override
 public final void a(c.a.b.t error) {
  c.a.b.o object = loader;
  AlertDialog object2 = alert;
  Log.d(StringTable.decode(589), error.toString() + StringTable.decode(590));
  object.c();
  object.b(StringTable.decode(591));
  // The alert may be null or already detached; dismiss failures are logged and the toast still
  // appears.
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
