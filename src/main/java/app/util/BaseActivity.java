/*
 * Base activity that records its lifecycle in shared helper state. onResume stores one table
 * string in AppHelper.lastValue, sets the state pref to 2 and makes this activity
 * AppHelper.appContext, and onPause swaps in a second string. onStop then writes 1 only if
 * lastValue equals table entry 32, otherwise 2.
 */
package app.util;

import androidx.appcompat.app.AppCompatActivity;

import app.text.StringTable;

public abstract class BaseActivity extends AppCompatActivity {

 // Activity state pref: 2 while running, 1 after a matching stop, reset to 0 on destroy
 @Override
 public void onDestroy() {
  if (AppHelper.getPrefInt(PrefKeys.activityStateKey) == 1) {
   AppHelper.setPrefInt(PrefKeys.activityStateKey, 0);
  }
  super.onDestroy();
 }

 @Override
 public void onPause() {
  AppHelper.lastValue = StringTable.decode(31);
  super.onPause();
 }

 @Override
 public void onResume() {
  AppHelper.lastValue = StringTable.decode(30);
  AppHelper.setPrefInt(PrefKeys.activityStateKey, 2);
  super.onResume();
  // This runs after super.onResume(), so helpers that build dialogs or casts on appContext use the
  // most recently resumed activity.
  AppHelper.appContext = this;
 }

 @Override
 public void onStop() {
  AppHelper.setPrefInt(PrefKeys.activityStateKey, AppHelper.lastValue.equals(StringTable.decode(32)) ? 1 : 2);
  super.onStop();
 }
}
