/*
 * Wraps kotlinx's SafeCollector behind the FlowCollector interface. The constructor builds one
 * SafeCollector from the downstream collector and the collecting coroutine's context. emit hands
 * each value to it, and releaseIntercepted lets the owner free the continuation it kept.
 */
package flowinternal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * kotlinx's SafeCollector (the collector flow { } and onStart hand to their block, which checks
 * that values are emitted from the collecting coroutine), under the name TaggedHolder uses.
 */
public final class CheckedCollector<T> implements FlowCollector<T> {
    private final SafeCollector<T> collector;

    public CheckedCollector(FlowCollector<? super T> collector, CoroutineContext collectContext) {
        // collectContext must be the context of the coroutine that collects, since SafeCollector
        // compares each emission's context against it and rejects a mismatch.
        this.collector = new SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
        collector.releaseIntercepted();
    }
}
