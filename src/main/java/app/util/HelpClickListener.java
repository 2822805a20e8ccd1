/*
 * Drawer item handler that starts the Help screen from the activity given at construction, then
 * closes the start drawer.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;

import java.util.Objects;

import nikhil.reddy.MNB.activities.Help;

public final class HelpClickListener implements View.OnClickListener {

 public final BaseDrawerActivity activity;

 public HelpClickListener(BaseDrawerActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void onClick(View view) {
  Activity activity = this.activity;
  // A null activity fails here with NullPointerException before any Intent is built.
  Objects.requireNonNull(activity);
  activity.startActivity(new Intent(activity, Help.class));
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
