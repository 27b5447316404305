/*
 * Holds the context key for finding a CoroutineExceptionHandler. For example,
 * context.get(INSTANCE) returns null when no handler is installed.
 */
package jobs;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The coroutine-context key of exception handlers (CoroutineExceptionHandler.Key). */
public final class JobKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> INSTANCE =
            CoroutineExceptionHandler.Key;

    private JobKey() {
    }
}
