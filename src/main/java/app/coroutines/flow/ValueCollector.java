/*
 * Lets Java implement a flow collector without handling Continuation directly. emit wraps the
 * caller's continuation in a Resumable and calls handle, then returns handle's result, which may
 * be the suspension marker, straight to the flow.
 */
package app.coroutines.flow;

import app.coroutines.resume.Resumable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx FlowCollector whose emit the implementer writes as handle. */
public interface ValueCollector extends FlowCollector<Object> {
    Object handle(Object value, Resumable continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return handle(value, new Resumable(continuation));
    }
}
