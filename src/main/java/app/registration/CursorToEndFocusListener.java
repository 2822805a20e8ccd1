package app.registration;

import android.view.View;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * Puts the cursor after the last character of the employee id when the field gets the focus.
 */
public final class CursorToEndFocusListener implements View.OnFocusChangeListener {
    public final ModStaffBase staff;

    public CursorToEndFocusListener(ModStaffBase staff) {
        this.staff = staff;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Acts only on gaining focus, and always on empIdField, whatever view v is.
        if (hasFocus)
            staff.empIdField.setSelection(staff.empIdField.getText().length());
    }
}
