/*
 * Adds nothing to CallbackObserver: both arguments go straight to its constructor, so the
 * behaviour is identical.
 */
package observers;

import kotlin.jvm.functions.Function1;

/**
 * The function-calling LiveData Observer (see CallbackObserver) under the name
 * LoginPasswordActivity uses.
 */
public final class EventObserver extends CallbackObserver {
    public EventObserver(Function1 function, int type) {
        super(function, type);
    }
}
