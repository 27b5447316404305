/*
 * Caches the coroutine suspension marker once, when the class loads, so Java code can compare a
 * suspend call's result against it.
 */
package app.coroutines.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it suspends (COROUTINE_SUSPENDED). */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
