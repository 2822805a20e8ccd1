/*
 * Opens the AboutUs activity when any view it is attached to is clicked, using one shared instance
 * that keeps no state.
 */
package app.tabbar.callbacks;

import android.view.View;

import app.util.AppHelper;

import nikhil.reddy.MNB.activities.AboutUs;

public final class AboutUsClickListener implements View.OnClickListener {
    public static final AboutUsClickListener INSTANCE = new AboutUsClickListener();

    @Override
    public final void onClick(View view) {
        AppHelper.startActivityWithExtras(AboutUs.class);
    }
}
