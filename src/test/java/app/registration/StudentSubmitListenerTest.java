/*
 * Checks that StudentSubmitListener.invalidField returns the index of the first failing field in
 * argument order, or -1 when all pass. Each case breaks one field: a blank name, a nine-digit
 * first number, an eleven-digit second number, a nine-character roll and a four-digit last field.
 */
package app.registration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentSubmitListenerTest {

    private static final String TEN = "9876543210";

    @Test
    public void invalidFieldGivesTheFirstBadField() {
        assertEquals(0, StudentSubmitListener.invalidField("  ", "", "", "", ""));
        assertEquals(1, StudentSubmitListener.invalidField("Ana", "987654321", TEN, "21A91A0501", "01234"));
        assertEquals(2, StudentSubmitListener.invalidField("Ana", TEN, "98765432100", "21A91A0501", "01234"));
        assertEquals(3, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A050", "01234"));
        assertEquals(4, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A0501", "1234"));
        assertEquals(-1, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A0501", "01234"));
    }
}
