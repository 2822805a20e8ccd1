/*
 * Drawer item handler that shows a fixed string-table message through AppHelper.showAlert and then
 * closes the start drawer.
 */
package app.util;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.text.StringTable;

public final class NotifyClickListener implements View.OnClickListener {

 public static final NotifyClickListener INSTANCE = new NotifyClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.showAlert(true, StringTable.decode(273));
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
