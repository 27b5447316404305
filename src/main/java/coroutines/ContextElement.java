/*
 * Adapts a handler that throws a checked exception to CoroutineExceptionHandler. handleException
 * drops the context and calls dispatchToPreHandler. A ReflectiveOperationException from it is
 * rethrown as a RuntimeException with it as cause; unchecked exceptions pass through unchanged.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * kotlinx's CoroutineExceptionHandler whose handleException the implementer writes as
 * dispatchToPreHandler (the coroutine context is not needed).
 */
public interface ContextElement extends CoroutineExceptionHandler {
    void dispatchToPreHandler(Throwable exception) throws ReflectiveOperationException;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            dispatchToPreHandler(exception);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
