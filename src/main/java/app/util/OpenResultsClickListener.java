/*
 * Drawer item handler that opens Results when the results-access pref is true. Otherwise it shows
 * a choice dialog whose callback opens Dream11 for any chosen index.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.core.view.GravityCompat;

import java.util.Objects;

import app.text.StringTable;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

public final class OpenResultsClickListener implements View.OnClickListener {

 public final BaseDrawerActivity activity;

 public OpenResultsClickListener(BaseDrawerActivity activity) {
  this.activity = activity;
 }

 @Override
 public final void onClick(View view) {
  Activity activity = this.activity;
  Objects.requireNonNull(activity);
  if (AppHelper.getPrefBoolean(PrefKeys.resultsAccessKey)) {
   activity.startActivity(new Intent(activity, Results.class));
  } else {
   AppHelper.showChoiceDialog(StringTable.decode(274), OpenDream11Listener.INSTANCE);
  }
  // The drawer closes in both branches, after either the activity start or the dialog request.
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
