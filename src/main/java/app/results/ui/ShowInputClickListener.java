/*
 * Swaps the staff fragment's search button for its input panel, then focuses the search field and
 * toggles the soft keyboard.
 */
package app.results.ui;

import android.view.View;

import app.util.AppHelper;

public final class ShowInputClickListener implements View.OnClickListener {
    public final StaffFragment target;

    public ShowInputClickListener(StaffFragment some) {
        target = some;
    }

    @Override
    public final void onClick(View view) {
        StaffFragment staffFragment = target;
        // INVISIBLE hides the button but keeps its layout space.
        staffFragment.searchb.setVisibility(View.INVISIBLE);
        staffFragment.parLay2b.setVisibility(View.VISIBLE);
        // Focus is requested before the keyboard is toggled, so typing goes into the search field.
        staffFragment.searchEtb.requestFocus();
        AppHelper.toggleKeyboard();

    }
}
