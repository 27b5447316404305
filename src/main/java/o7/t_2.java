package o7;

import kotlin.collections.MapsKt;

/**
 * kotlin's MapsKt under the name R8 gave it: k0 is mapCapacity.
 */
public final class t_2 {
    private t_2() {
    }

    public static int k0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
