package app.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Shared stateless instance; calls the launcher-icon share helper, then closes the drawer.
 */
public final class ReloadClickListener implements View.OnClickListener {

 public static final ReloadClickListener INSTANCE = new ReloadClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.shareLauncherIcon();
  BaseDrawerActivity.drawerLayout.closeDrawer(8388611);
 }
}
