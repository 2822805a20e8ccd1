package app.registration;

import android.view.View;
import android.widget.AdapterView;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * After a tagline is picked from the suggestions, the employee id (the next field) gets the focus.
 */
public final class FocusNextItemListener implements AdapterView.OnItemClickListener {
    public final ModStaffBase staff;

    public FocusNextItemListener(ModStaffBase staff) {
        this.staff = staff;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Which suggestion was picked is ignored; any pick moves the focus.
        staff.empIdField.requestFocus();
    }
}
