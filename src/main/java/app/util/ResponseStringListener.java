/*
 * Volley success handler that passes the raw body to the callback as its message, with success and
 * hasData both false. It then stops the queue and cancels requests with a fixed tag.
 */
package app.util;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.callbacks.LoginCallback;
import app.text.StringTable;

public final class ResponseStringListener implements Response.Listener<String> {

 public final LoginCallback listener;
 public final RequestQueue loader;

 public ResponseStringListener(LoginCallback listener, RequestQueue loader) {
  this.listener = listener;
  this.loader = loader;
 }

 @Override
 public final void onResponse(String body) {
  LoginCallback loginCallback = listener;
  // If the callback throws, the exception is printed and the queue stop and cancel in this block
  // are skipped.
  try {
   if (loginCallback != null) {
    loginCallback.onLoginResult(false, false, body, null);
   }
   loader.stop();
   loader.cancelAll(StringTable.decode(605));
  } catch (Exception exc) {
   exc.printStackTrace();
  }
 }
}
