/*
 * Checks that AutoAdvanceWatcher, given a length of 8, moves focus off the employee ID field only
 * when its text reaches that length. At seven characters focus stays; at eight it moves to the
 * email field added after it.
 */
package app.registration;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

@RunWith(RobolectricTestRunner.class)
public class AutoAdvanceWatcherTest {

    @Test
    public void focusMovesOnOnlyWhenTheFieldIsFull() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(screen);
        EditText empId = new EditText(screen), email = new EditText(screen);
        form.addView(empId);
        form.addView(email);
        screen.setContentView(form);
        empId.addTextChangedListener(new AutoAdvanceWatcher(new ModStaffBase(), empId, 8));
        empId.requestFocus();
        // "E1010" plus "01" makes seven characters, one short of 8, so focus must stay; appending
        // "2" makes eight.
        empId.setText("E1010");
        empId.append("01");
        assertTrue(empId.hasFocus());
        empId.append("2");
        assertTrue(email.hasFocus());
    }
}
