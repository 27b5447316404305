/*
 * Delegates both members to the wrapped continuation. Resuming a Resumable therefore resumes the
 * original coroutine, with the same result and the same context.
 */
package app.coroutines.resume;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A kotlin.coroutines.Continuation under the app's name, handing on to the one it wraps. */
public final class Resumable implements Continuation<Object> {
    private final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public Resumable(Continuation<?> continuation) {
        // The unchecked cast only widens the type parameter. Results are passed through unchanged.
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
