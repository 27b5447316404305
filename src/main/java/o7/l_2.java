package o7;

import kotlin.collections.CollectionsKt;

/**
 * kotlin's CollectionsKt (Iterables part) under the name R8 gave it: g0 is
 * collectionSizeOrDefault.
 */
public final class l_2 {

    private l_2() {
    }

    public static int g0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
