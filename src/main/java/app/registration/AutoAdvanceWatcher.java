/*
 * Moves keyboard focus to the next focusable field once the watched field reaches its set length.
 * This lets a fixed-length entry carry the user on without a tap. The staff form and maxLength are
 * kept as given.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * Moves the focus to the next field of ModStaffBase once the field holds maxLength characters.
 */
public final class AutoAdvanceWatcher implements TextWatcher {
    public final ModStaffBase staff;
    public final EditText editText;
    public final int maxLength;

    public AutoAdvanceWatcher(ModStaffBase staff, EditText editText, int maxLength) {
        this.staff = staff;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length comes from editText, not s. Only an exact match moves focus, so text that
        // jumps past maxLength in one change does not advance.
        if (editText.getText().toString().length() == maxLength)
            editText.focusSearch(View.FOCUS_FORWARD).requestFocus();
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
