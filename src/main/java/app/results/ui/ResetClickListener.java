/*
 * Clears the student search. It empties the field with entry 1022, hides the keyboard, hides the
 * reset button (4 is INVISIBLE) and shows the search button (0 is VISIBLE). It then points
 * visibleUsers back at the same allUsers list object and redraws the list.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

public final class ResetClickListener implements View.OnClickListener {
    public final StudentListFragment fragment;

    public ResetClickListener(StudentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudentListFragment fragment = this.fragment;
        fragment.searchEdit.setText(StringTable.decode(1022));
        AppHelper.hideKeyboard();
        fragment.resetButton.setVisibility(4);
        fragment.searchButton.setVisibility(0);
        StudentListFragment.visibleUsers = StudentListFragment.allUsers;
        fragment.refreshList();
    }
}
