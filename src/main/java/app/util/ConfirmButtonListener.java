package app.util;

import android.view.View;

/**
 * Confirms the log-out dialog: forgets every stored pref and restarts at the login screen.
 */
public final class ConfirmButtonListener implements View.OnClickListener {

 public static final ConfirmButtonListener INSTANCE = new ConfirmButtonListener();

 @Override
 public final void onClick(View view) {
  AppHelper.prefs().edit().clear().apply();
  AppHelper.restartApp();
 }
}
