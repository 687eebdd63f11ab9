/*
 * String helpers: membership in a varargs list, and Android's null-or-empty test.
 */
package tsou.lib.util;

import android.text.TextUtils;

public class HelpClass {
    /** True when value equals one of values. */
    public static boolean isEqual(String value, String... values) {
        for (String v : values) {
            // Each element is the receiver, so elements must be non-null; a null value never
            // matches.
            if (v.equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
