package collectionutil;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's Array.toList() (ArraysKt.toList) under the name OptionLists uses. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
