package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (emptyList()), as INSTANCE and as EMPTY. */
public final class EmptyReasons {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = INSTANCE;

    private EmptyReasons() {
    }
}
