package app.registration;

import android.view.View;

import org.json.JSONObject;

import java.util.HashMap;

import app.callbacks.LoginCallback;
import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.ModStudBase;

/**
 * Submit button of ModStudBase: checks the fields, then posts the add (studentId -1) or edit
 * request. Its reply goes back to the student list with result 101.
 */
public final class StudentSubmitListener implements View.OnClickListener, LoginCallback {
    // Alerts for invalidField's results; 1562-1574 are indexes ModStudBase and its listeners leave
    // unused.
    public static final int[] ALERTS = {1562, 1563, 1564, 1565, 1566};
    public final ModStudBase student;

    public StudentSubmitListener(ModStudBase student) {
        this.student = student;
    }

    /**
     * The first invalid field: 0 name (empty), 1 number, 2 father's number, 3 roll (each not 10
     * characters), 4 token (not 5); -1 when all are valid.
     */
    public static int invalidField(String name, String number, String fatherNumber, String roll, String token) {
        // Only name is trimmed; every other field counts each character, spaces included.
        if (name.trim().length() == 0) return 0;
        // Unlike the staff form, the number is required, and an empty one returns 1.
        if (number.length() != 10) return 1;
        if (fatherNumber.length() != 10) return 2;
        if (roll.length() != 10) return 3;
        // Only the first failure is reported: a 9-character roll returns 3 even when the token is
        // also wrong.
        if (token.length() != 5) return 4;
        return -1;
    }

    @Override
    public final void onClick(View v) {
        ModStudBase student = this.student;
        String name = student.nameField.getText().toString();
        String number = student.numberField.getText().toString();
        String fatherNumber = student.fatherNumberField.getText().toString();
        String roll = student.rollField.getText().toString();
        String token = student.tokenField.getText().toString();
        int invalid = invalidField(name, number, fatherNumber, roll, token);
        if (invalid >= 0) {
            // ALERTS is indexed by invalidField's result, so its order must match 0 to 4. True
            // keeps the form open.
            AppUtils.showAlert(true, StringTable.decode(ALERTS[invalid]));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // -1 asks for an add; any other value asks for an edit of that id.
        params.put(StringTable.decode(1567), String.valueOf(student.studentId));
        params.put(StringTable.decode(1568), name);
        params.put(StringTable.decode(1569), number);
        // The father's name and the email are sent unchecked and may be empty.
        params.put(StringTable.decode(1570), student.fatherNameField.getText().toString());
        params.put(StringTable.decode(1571), fatherNumber);
        params.put(StringTable.decode(1572), roll);
        params.put(StringTable.decode(1573), token);
        params.put(StringTable.decode(1574), student.emailField.getText().toString());
        // 303 is an index no other code uses (the URL indexes up to 302 are all taken).
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 303), params, this);
    }

    @Override
    public final void onLoginResult(boolean success, boolean hasData, String message, JSONObject response) {
        // A reply with data carries the refreshed users data, which the list reloads from on return.
        if (hasData)
            AppUtils.jsonData = response;
        // The result is set before the alert, so it is in place when the alert's OK finishes the
        // form.
        if (success)
            student.setResult(101);
        // After a success, the alert's OK finishes the form (showAlert with false).
        AppUtils.showAlert(!success, message);
    }
}
