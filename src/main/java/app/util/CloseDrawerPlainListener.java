/*
 * Shared, stateless click handler that closes the start-side drawer stored in the static
 * BaseDrawerActivity.drawerLayout, ignoring the clicked view.
 */
package app.util;

import android.view.View;
import androidx.core.view.GravityCompat;

public final class CloseDrawerPlainListener implements View.OnClickListener {

 public static final CloseDrawerPlainListener INSTANCE = new CloseDrawerPlainListener();

 @Override
 public final void onClick(View view) {
  BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
 }
}
