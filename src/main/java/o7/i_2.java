package o7;

import kotlin.collections.ArraysKt;

/**
 * kotlin's ArraysKt under the name R8 gave it: l0 is getOrNull.
 */
public final class i_2 {
    private i_2() {
    }

    public static Object l0(Object[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
