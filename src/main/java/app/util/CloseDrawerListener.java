/*
 * Shared, stateless click handler that closes the start-side drawer held in BaseDrawerActivity's
 * static drawerLayout field.
 */
package app.util;

import android.view.View;
import androidx.core.view.GravityCompat;

public final class CloseDrawerListener implements View.OnClickListener {

 public static final CloseDrawerListener INSTANCE = new CloseDrawerListener();

 @Override
 public final void onClick(View view) {
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
