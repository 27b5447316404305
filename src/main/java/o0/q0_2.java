package o0;

import java.util.WeakHashMap;

/**
 * ViewCompat's static view-animator map under the name R8 gave it. The app only reads the field
 * (R8's way of making sure the class is initialised); androidx keeps its own map private.
 */
public final class q0_2 {

    public static final WeakHashMap a = new WeakHashMap();

    private q0_2() {
    }
}
