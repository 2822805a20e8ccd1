/*
 * Checks StudentListFragment.search over maps of student fields. A blank query returns the list it
 * was given; otherwise each row is kept once if the trimmed query, with case ignored, occurs in
 * any of the named keys.
 */
package app.results.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class StudentListFragmentTest {

    private static HashMap<String, String> student(String... pairs) {
        HashMap<String, String> user = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) user.put(pairs[i], pairs[i + 1]);
        return user;
    }

    @Test
    public void searchKeepsTheRowsMatchingOnTheGivenKeys() {
        HashMap<String, String> ana = student("name", "Ana Rao", "roll", "21A91A0501", "mail", "ana@mnb.in");
        HashMap<String, String> ben = student("name", "Ben", "roll", "21A91A0502", "mail", "HANA@mnb.in");
        HashMap<String, String> cy = student("name", "Cy", "roll", "21A91A0503", "father", "Anand");
        ArrayList<HashMap<String, String>> all = new ArrayList<>(asList(ana, ben, cy));

        // assertSame rather than assertEquals shows that a whitespace-only query returns the input
        // list itself, not a filtered copy.
        assertSame(all, StudentListFragment.search(all, "  ", "name", "roll", "mail"));
        // ana matches on name and mail but appears once; cy's father is not a searched key and its
        // missing mail matches nothing
        assertEquals(asList(ana, ben), StudentListFragment.search(all, " aNa ", "name", "roll", "mail"));
        assertEquals(asList(cy), StudentListFragment.search(all, "0503", "roll"));
        // "0503" occurs only in cy's roll, so leaving roll out of the searched keys yields an
        // empty list.
        assertTrue(StudentListFragment.search(all, "0503", "name", "mail").isEmpty());
    }
}
