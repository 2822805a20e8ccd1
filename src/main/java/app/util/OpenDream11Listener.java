/*
 * Shared index callback that ignores the index it receives and opens the Dream11 screen through
 * AppHelper.startActivityWithExtras.
 */
package app.util;

import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.IndexCallback;
import nikhil.reddy.MNB.offers.Dream11;

public final class OpenDream11Listener implements IndexCallback {

 public static final OpenDream11Listener INSTANCE = new OpenDream11Listener();

 @Override
 public final void onIndexChanged(int index) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  AppHelper.startActivityWithExtras(Dream11.class);
 }
}
