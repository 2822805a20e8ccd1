/*
 * Dialog-button handler that opens the Play Store for any button.
 */
package app.util;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;

import app.text.StringTable;

public final class RateAppListener implements DialogInterface.OnClickListener {

 public static final RateAppListener INSTANCE = new RateAppListener();

 @Override
 public final void onClick(DialogInterface dialogInterface, int i) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.openPlayStore();
  // Unless the pref read under table key 267 already equals table value 268, table value 269 is
  // saved under promptStateKey and a fixed alert is shown.
  if (!AppHelper.getPrefString(StringTable.decode(267)).equals(StringTable.decode(268))) {
   AppHelper.setPrefString(PrefKeys.promptStateKey, StringTable.decode(269));
   AppHelper.showAlert(true, StringTable.decode(270));
  }
 }
}
