/*
 * Opens the staff edit screen for one list row. On click it copies nine fields from that row's map
 * in StaffFragment.displayedUsers into Intent extras for ModStaffBase and saves the current search
 * text on the fragment. It then starts the activity through the fragment with request code 102, so
 * the result returns to that fragment.
 */
package app.results.ui;

import android.content.Intent;
import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

public final class DetailOpenListener implements View.OnClickListener {

    public final StaffFragment.StaffAdapter adapter;

    public final int position;

    public DetailOpenListener(StaffFragment.StaffAdapter staffAdapter, int i) {
        this.adapter = staffAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        StaffFragment.StaffAdapter staffAdapter = this.adapter;
        int i = this.position;
        // The intent is built from the application context, but it is launched through the
        // fragment below rather than through this context.
        Intent intent = new Intent(AppUtils.appContext, ModStaffBase.class);
        // Each extra pairs one literal key with a value read from the same row map. Position must
        // still be a valid index into displayedUsers when the click happens, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra(StringTable.decode(873), StaffFragment.displayedUsers.get(i).get(StringTable.decode(874)));
        intent.putExtra(StringTable.decode(875), StaffFragment.displayedUsers.get(i).get(StringTable.decode(876)));
        intent.putExtra(StringTable.decode(877), StaffFragment.displayedUsers.get(i).get(StringTable.decode(878)));
        intent.putExtra(StringTable.decode(879), StaffFragment.displayedUsers.get(i).get(StringTable.decode(880)));
        intent.putExtra(StringTable.decode(881), StaffFragment.displayedUsers.get(i).get(StringTable.decode(882)));
        intent.putExtra(StringTable.decode(883), StaffFragment.displayedUsers.get(i).get(StringTable.decode(884)));
        intent.putExtra(StringTable.decode(885), StaffFragment.displayedUsers.get(i).get(StringTable.decode(886)));
        intent.putExtra(StringTable.decode(887), StaffFragment.displayedUsers.get(i).get(StringTable.decode(888)));
        intent.putExtra(StringTable.decode(889), StaffFragment.displayedUsers.get(i).get(StringTable.decode(890)));
        StaffFragment staffFragment = staffAdapter.fragment;
        // Remember the search text before leaving the list
        staffFragment.pendingSearchText = staffFragment.searchEtb.getText().toString();
        // Request code 102 is what identifies this launch when the result comes back to the
        // fragment.
        staffAdapter.fragment.startActivityForResult(intent, 102);
    }
}
