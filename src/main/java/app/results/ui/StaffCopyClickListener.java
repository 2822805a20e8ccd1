/*
 * Copies one field of the staff entry at the stored position in StaffFragment.displayedUsers to
 * the clipboard, then shows a confirmation toast.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

public final class StaffCopyClickListener implements View.OnClickListener {

    public final int position;

    public StaffCopyClickListener(int i) {
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        int i = this.position;
        AppUtils.copyToClipboard(StaffFragment.displayedUsers.get(i).get(StringTable.decode(857)));
        AppUtils.showToast(1, StringTable.decode(858));
    }
}
