/*
 * Sends a staff deletion when the chosen index is 1. It builds a two-entry request map for the
 * user at the stored position in StaffFragment.displayedUsers and posts it to the delete-staff
 * URL. A DeleteResultCallback bound to the same adapter and position handles the reply.
 */
package app.results.ui;

import java.util.HashMap;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppUtils;

public final class DeleteConfirmListener implements IndexCallback {

    public final StaffFragment.StaffAdapter adapter;

    public final int position;

    public DeleteConfirmListener(StaffFragment.StaffAdapter staffAdapter, int i) {
        this.adapter = staffAdapter;
        this.position = i;
    }

    @Override
    public final void onIndexChanged(int w) {
        StaffFragment.StaffAdapter staffAdapter = this.adapter;
        int i = this.position;
        // Any index other than 1 sends nothing, so the list and the server stay unchanged.
        if (w == 1) {
            HashMap hashMap = new HashMap();
            hashMap.put(StringTable.decode(867), StaffFragment.displayedUsers.get(i).get(StringTable.decode(868)));
            hashMap.put(StringTable.decode(869), StringTable.decode(870));
            AppUtils.postRequest(true, AppUtils.getDeleteStaffUrl(), hashMap, new DeleteResultCallback(staffAdapter, i));
        }
    }
}
