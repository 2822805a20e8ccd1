/*
 * Case-insensitive substring search over any CharSequence. It tries each start offset from 0 to
 * str.length() minus the needle length and stops at the first match.
 */
package app.text.match;

import java.util.regex.Pattern;

public class TextRegions {
    static {
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }

    /**
     * A null str gives false, while a null searchStr throws on its length call. An empty searchStr
     * matches at offset 0, so "abc" with "" returns true. A searchStr longer than str makes max
     * negative, so the loop never runs.
     */
    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        if (str != null) {
            int len = searchStr.length();
            int max = str.length() - len;
            for (int i = 0; i <= max; i++) {
                boolean result = false;
                // Strings use the library region match; searchStr is cast as well, so it must then
                // also be a String.
                if (str instanceof String) {
                    result = ((String) str).regionMatches(true, i, (String) searchStr, 0, len);
                }
                else {
                    int tmpLen = len;
                    int tmpStr = i;
                    int tmpSearch = 0;
                    // Holds for every offset inside the loop range; it repeats the bounds checks
                    // that regionMatches makes.
                    if ((i >= 0) && (len >= 0) && (str.length() - i >= len) && (searchStr.length() - 0 >= len))
                    {
                        result = true;
                        while (tmpLen-- > 0)
                        {
                            char c1 = str.charAt(tmpStr++);
                            char c2 = searchStr.charAt(tmpSearch++);
                            if (c1 == c2) {
                                continue;
                            }
                            // Compares the uppercase forms, then the lowercase of those, to catch
                            // characters whose case pairs are not one-to-one, as
                            // String.regionMatches does.
                            char u1 = Character.toUpperCase(c1);
                            char u2 = Character.toUpperCase(c2);
                            if (u1 == u2)
                            {
                                continue;
                            }
                            if (Character.toLowerCase(u1) != Character.toLowerCase(u2)) {
                                result = false;
                                break ;
                            }
                        }
                    }
                }
                if (result) {
                    return true;
                }
            }
        }
        return false;
    }
}
