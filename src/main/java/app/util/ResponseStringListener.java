package app.util;

import app.callbacks.LoginCallback;
import app.text.StringTable;

/**
 * Success callback: the response body is handed to the login callback as the message, with success
 * and hasData both false.
 */
public final class ResponseStringListener implements c.a.b.p.b_2 {

 public final LoginCallback listener;
 public final c.a.b.o loader;

 public ResponseStringListener(LoginCallback listener, c.a.b.o loader) {
  this.listener = listener;
  this.loader = loader;
 }

 @Override
 public final void a(Object obj) {
  LoginCallback loginCallback = listener;
  c.a.b.o object = loader;
  String str = (String) obj;
  // Any exception from the callback or loader is printed and swallowed so the network thread keeps
  // going.
  try {
   if (loginCallback != null) {
    loginCallback.onLoginResult(false, false, str, null);
   }
   object.c();
   object.b(StringTable.decode(605));
  } catch (Exception exc) {
   exc.printStackTrace();
  }
 }
}
