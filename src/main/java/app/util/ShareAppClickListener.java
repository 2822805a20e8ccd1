/*
 * Shared drawer item handler that calls AppHelper.shareLauncherIcon and then closes the start-side
 * drawer held in BaseDrawerActivity.drawerLayout.
 */
package app.util;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ShareAppClickListener implements View.OnClickListener {

 public static final ShareAppClickListener INSTANCE = new ShareAppClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.shareLauncherIcon();
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
