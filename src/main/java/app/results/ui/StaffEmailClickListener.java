/*
 * Calls AppHelper.shareEmail with a value read from displayedUsers at the stored position. The
 * value is read when clicked, so it comes from whichever list is current then.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

public final class StaffEmailClickListener implements View.OnClickListener {
    public StaffEmailClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        AppHelper.shareEmail(StaffFragment.displayedUsers.get(position).get(StringTable.decode(855)), StringTable.decode(856));
    }

    public final int position;
}
