/*
 * Drawer item handler that starts the Settings screen from the activity given at construction,
 * then closes the start drawer.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;

import java.util.Objects;

import nikhil.reddy.MNB.activities.Settings;

public final class OpenSettingsClickListener implements View.OnClickListener {

 public final BaseDrawerActivity activity;

 public OpenSettingsClickListener(BaseDrawerActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void onClick(View view) {
  Activity activity = this.activity;
  // A null activity fails here with NullPointerException before startActivity is reached.
  Objects.requireNonNull(activity);
  activity.startActivity(new Intent(activity, Settings.class));
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
