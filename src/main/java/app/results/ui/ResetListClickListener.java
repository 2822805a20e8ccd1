/*
 * Resets the staff search. It sets searchEtb to a decoded string, hides the keyboard, swaps
 * parLay2b for searchb, and restores displayedUsers to masterList.
 */
package app.results.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringTable;
import app.util.AppHelper;

public final class ResetListClickListener implements View.OnClickListener {
    public ResetListClickListener(StaffFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        StaffFragment staff = owner;
        staff.searchEtb.setText(StringTable.decode(938));
        AppHelper.hideKeyboard();
        staff.parLay2b.setVisibility(View.INVISIBLE);
        staff.searchb.setVisibility(View.VISIBLE);
        // Points displayedUsers at masterList itself rather than at a copy. The null check skips
        // the refresh when no adapter has been created yet.
        StaffFragment.displayedUsers = StaffFragment.masterList;
        RecyclerView.Adapter adapter = staff.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final  StaffFragment owner;
}
