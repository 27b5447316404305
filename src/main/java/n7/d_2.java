package n7;

/**
 * kotlin's Pair under the name R8 gave it: a is first, b is second.
 */
public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
