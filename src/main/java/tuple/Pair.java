package tuple;

/**
 * kotlin's Pair as LoadingIndicatorDrawable reads it: the two values as fields.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
