package app.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.text.StringTable;

/**
 * Opens WhatsApp with a fixed text and argument 0, then closes the drawer.
 */
public final class ShowMessageClickListener implements View.OnClickListener {

 public static final ShowMessageClickListener INSTANCE = new ShowMessageClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.openWhatsapp(StringTable.decode(272), 0);
  BaseDrawerActivity.drawerLayout.closeDrawer(8388611);
 }
}
