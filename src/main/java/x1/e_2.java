/*
 * Three public mutable ints that start at zero; the class has no methods.
 */
package x1;

/**
 * androidx.window's Version (major, minor, patch), holding just the
 * three numbers the copied bigInteger lambda (LazyViewModelSupplier's default branch) reads; the
 * served class keeps them private.
 */
public final class e_2 {
    public int a;
    public int b;
    public int c;
}
