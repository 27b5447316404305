package y;

/** String concatenation of two parts (the compiler's a + b). */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
