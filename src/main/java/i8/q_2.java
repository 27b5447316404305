package i8;

import kotlin.text.StringsKt;

/**
 * kotlin's StringsKt (StringsJVM part) under the name R8 gave it: h0 is startsWith.
 */
public final class q_2 {

    private q_2() {
    }

    public static boolean h0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
