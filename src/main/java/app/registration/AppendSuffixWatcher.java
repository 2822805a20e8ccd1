package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.StringTable;
import nikhil.reddy.MNB.activities.userbase.ModStudBase;

/**
 * On the roll field of ModStudBase: typing the second character appends the fixed part that follows
 * it (as the community login's roll field does).
 */
public final class AppendSuffixWatcher implements TextWatcher {
    public final ModStudBase student;

    public AppendSuffixWatcher(ModStudBase student) {
        this.student = student;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * count is not checked, so pasting several characters at index 1 also appends the suffix.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a single insert at index 1 appends; the setText below fires this watcher again with
        // other arguments, so it does not loop.
        if (!(start == 1 && before == 0))
            return;
        // 1560 is an index ModStudBase (up to 1559) leaves unused.
        student.rollField.setText(s.toString() + StringTable.decode(1560));
        // setText puts the cursor back at the start, so it is moved after the appended suffix.
        student.rollField.setSelection(student.rollField.getText().toString().length());
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
