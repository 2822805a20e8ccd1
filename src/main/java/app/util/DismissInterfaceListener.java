/*
 * Shared dialog-button handler that dismisses whichever DialogInterface invoked it, for any button
 * index, so one instance can serve any dialog.
 */
package app.util;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DismissInterfaceListener implements DialogInterface.OnClickListener {

 public static final DismissInterfaceListener INSTANCE = new DismissInterfaceListener();

 @Override
 public final void onClick(DialogInterface dialogInterface, int i) {
  DrawerLayout drawerLayout = BaseDrawerActivity.drawerLayout;
  dialogInterface.dismiss();
 }
}
