package i8;

import kotlin.text.StringsKt;

/**
 * kotlin's StringsKt (Strings part) under the name R8 gave it: i0 contains(char), v0 trim, m0
 * indexOf(char, startIndex) (the last argument is R8's default-argument mask).
 */
public final class j_2 {

    private j_2() {
    }

    public static boolean i0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static CharSequence v0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static int m0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
