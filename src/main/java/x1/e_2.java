package x1;

/**
 * androidx.window's Version (major, minor, patch) under the name R8 gave it, holding just the
 * three numbers the copied bigInteger lambda (LazyViewModelSupplier's default branch) reads; the
 * served class keeps them private.
 */
public final class e_2 {
    public final int a;
    public final int b;
    public final int c;

    public e_2(int major, int minor, int patch) {
        this.a = major;
        this.b = minor;
        this.c = patch;
    }
}
