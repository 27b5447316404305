package i8;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * kotlin's Charsets under the name R8 gave it: a is UTF_8.
 */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
