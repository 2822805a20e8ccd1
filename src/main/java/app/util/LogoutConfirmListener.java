package app.util;

import android.view.View;

/**
 * Confirms the log-out dialog: forgets every stored pref and restarts at the login screen.
 */
public final class LogoutConfirmListener implements View.OnClickListener {

 public static final LogoutConfirmListener INSTANCE = new LogoutConfirmListener();

 @Override
 public final void onClick(View view) {
  // Clears every key in these prefs, not only the login ones, before the restart reads them.
  AppHelper.prefs().edit().clear().apply();
  AppHelper.restartApp();
 }
}
