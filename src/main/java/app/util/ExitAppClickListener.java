/*
 * Shared click handler that ends the current activity and the activities below it sharing its
 * affinity. AppHelper.appContext must hold an Activity.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class ExitAppClickListener implements View.OnClickListener {

 public static final ExitAppClickListener INSTANCE = new ExitAppClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  ((Activity) AppHelper.appContext).finishAffinity();
 }
}
