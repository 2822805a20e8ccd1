/*
 * Switches the Community screen's shared view pager back to its first page on any click, and one
 * shared instance serves every caller.
 */
package app.results.ui;

import android.view.View;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class TabResetClickListener implements View.OnClickListener {
    public static final TabResetClickListener INSTANCE  = new TabResetClickListener();

    @Override
    public final void onClick(View v) {
        Community.mainViewPager.setCurrentItem(0);
    }
}
