/*
 * Checks TextRegions.containsIgnoreCase on String and StringBuilder text. Matches ignore case, a
 * needle longer than the text does not match, an empty needle matches, and null text gives false.
 */
package app.text.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextRegionsTest {

    @Test
    public void containsIgnoreCaseFoldsCaseOnBothPaths() {
        assertTrue(TextRegions.containsIgnoreCase("Head of CSE", "cse"));
        assertTrue(TextRegions.containsIgnoreCase(new StringBuilder("Head of CSE"), "oF c"));
        assertFalse(TextRegions.containsIgnoreCase("Head of CSE", "ece"));
    }

    @Test
    public void containsIgnoreCaseEdges() {
        assertFalse(TextRegions.containsIgnoreCase("cse", "cse dept"));
        assertTrue(TextRegions.containsIgnoreCase("cse", ""));
        assertFalse(TextRegions.containsIgnoreCase(null, "cse"));
    }
}
