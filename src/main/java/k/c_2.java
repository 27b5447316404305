/*
 * Immutable pair of a kind code and a target object, both set once. PermissionCallback reads a to
 * choose what to do.
 */
package k;

/**
 * Holder part of the app's permission callback:
 * the kind and the object the callback was made for. WebHelper.handlePermissionResult reads b, the
 * WebActivity. PermissionCallback extends it.
 */
public class c_2 {
    public final int a;
    public final Object b;

    public c_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
