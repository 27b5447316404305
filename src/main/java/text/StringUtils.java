package text;

import kotlin.text.StringsKt;

/** Kotlin's String.startsWith(prefix, ignoreCase) (StringsKt.startsWith). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
