package app.registration;

import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;

import app.callbacks.LoginCallback;
import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * Submit button of ModStaffBase: checks the fields, then posts the add (staffId -1) or edit
 * request. Its reply goes back to the staff list with result 102.
 */
public final class StaffSubmitListener implements View.OnClickListener, LoginCallback {
    // Alerts for invalidField's results; 1624-1634 are indexes ModStaffBase (up to 1623) leaves
    // unused.
    public static final int[] ALERTS = {1624, 1625, 1626};
    public final ModStaffBase staff;

    public StaffSubmitListener(ModStaffBase staff) {
        this.staff = staff;
    }

    /**
     * The first invalid field: 0 name (empty), 1 number (neither empty nor 10 characters; the staff
     * list shows a number only when it has 10), 2 employee id (empty); -1 when all are valid.
     */
    public static int invalidField(String name, String number, String empId) {
        // Name and employee id are trimmed, so spaces alone fail. The number is not trimmed, so
        // spaces count toward its 10.
        if (name.trim().length() == 0) return 0;
        // Empty passes, so a staff member can be saved with no number. Nine or eleven characters
        // return 1.
        if (number.length() != 0 && number.length() != 10) return 1;
        if (empId.trim().length() == 0) return 2;
        return -1;
    }

    @Override
    public final void onClick(View v) {
        ModStaffBase staff = this.staff;
        String name = staff.nameField.getText().toString();
        String number = staff.numberField.getText().toString();
        String empId = staff.empIdField.getText().toString();
        int invalid = invalidField(name, number, empId);
        if (invalid >= 0) {
            // ALERTS is indexed by invalidField's result, so its order must match 0, 1 and 2. True
            // keeps the form open for correction.
            AppUtils.showAlert(true, StringTable.decode(ALERTS[invalid]));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // -1 asks for an add; any other value asks for an edit of that id.
        params.put(StringTable.decode(1627), String.valueOf(staff.staffId));
        params.put(StringTable.decode(1628), name);
        params.put(StringTable.decode(1629), number);
        params.put(StringTable.decode(1630), staff.taglineField.getText().toString());
        params.put(StringTable.decode(1631), empId);
        // Tagline and email are sent unchecked and may be empty.
        params.put(StringTable.decode(1632), staff.emailField.getText().toString());
        // Branch and level go as the texts the list shows and the form matches on edit;
        // selectedBranchIndex counts from the trimmed branches array.
        params.put(StringTable.decode(1633), staff.branches[staff.selectedBranchIndex]);
        params.put(StringTable.decode(1634), staff.levels[staff.selectedLevelIndex]);
        // 304 is an index no other code uses (the URL indexes up to 302 are all taken).
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 304), params, this);
    }

    @Override
    public final void onLoginResult(boolean success, boolean hasData, String message, JSONObject response) {
        // A reply with data carries the refreshed users data, which the list reloads from on return.
        if (hasData)
            AppUtils.jsonData = response;
        // The result is set before the alert, so it is in place when the alert's OK finishes the
        // form.
        if (success)
            staff.setResult(102);
        // After a success, the alert's OK finishes the form (showAlert with false).
        AppUtils.showAlert(!success, message);
    }
}
