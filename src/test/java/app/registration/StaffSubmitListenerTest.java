/*
 * Checks that invalidField returns the index of the first bad staff field: a blank name gives 0, a
 * nine-digit phone gives 1 and a blank ID gives 2. A result of -1 means every field passes, and an
 * empty phone is accepted.
 */
package app.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaffSubmitListenerTest {

    @Test
    public void invalidFieldGivesTheFirstBadField() {
        assertEquals(0, StaffSubmitListener.invalidField(" ", "123", ""));
        assertEquals(1, StaffSubmitListener.invalidField("Ravi", "987654321", "E101"));
        assertEquals(2, StaffSubmitListener.invalidField("Ravi", "9876543210", "  "));
        assertEquals(-1, StaffSubmitListener.invalidField("Ravi", "9876543210", "E101"));
        assertEquals(-1, StaffSubmitListener.invalidField("Ravi", "", "E101"));
    }
}
