package math;

/** A string builder started with text (the compiler's string concatenation). */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder().append(text);
    }
}
