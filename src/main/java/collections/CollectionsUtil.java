package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg elements) (CollectionsKt.listOf), also called asList here. */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
