/*
 * Shared drawer item handler that calls AppHelper.openWhatsapp with a string-table value and 0,
 * then closes the start-side drawer held in BaseDrawerActivity.drawerLayout.
 */
package app.util;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.text.StringTable;

public final class WhatsappClickListener implements View.OnClickListener {

 public static final WhatsappClickListener INSTANCE = new WhatsappClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.openWhatsapp(StringTable.decode(272), 0);
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
