/*
 * Shared drawer item handler that opens the Users screen through
 * AppHelper.startActivityWithExtras. That call takes only the class, so no activity reference is
 * held here. The start drawer is closed afterward.
 */
package app.util;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import nikhil.reddy.MNB.activities.userbase.Users;

public final class OpenUsersClickListener implements View.OnClickListener {

 public static final OpenUsersClickListener INSTANCE = new OpenUsersClickListener();

 @Override
 public final void onClick(View view) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.startActivityWithExtras(Users.class);
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
