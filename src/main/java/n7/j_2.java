package n7;

/**
 * kotlin's Unit under the name R8 gave it: a is the one instance that the app's handlers return
 * (callers only pass it on, as they would Unit.INSTANCE).
 */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
