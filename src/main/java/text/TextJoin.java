package text;

/** A string builder started with first + second (the compiler's string concatenation). */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
