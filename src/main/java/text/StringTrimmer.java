package text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.trim() (StringsKt.trim) under the name the login handlers use. */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
