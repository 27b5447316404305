/*
 * A case-sensitive prefix test that takes its arguments in the order (prefix, text).
 */
package text;

import kotlin.text.StringsKt;

/** Whether text starts with prefix (StringsKt.startsWith); note the prefix comes first. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean startsWith(String prefix, String text) {
        // With ignoreCase false, startsWith("ab", "abc") is true, while startsWith("abc", "ab")
        // and startsWith("Ab", "abc") are false.
        return StringsKt.startsWith(text, prefix, false);
    }
}
