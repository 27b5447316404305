/*
 * Each call wraps a fresh kotlinx flow in the app's type. Nothing is cached, so two calls never
 * share state.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx's MutableStateFlow(value) and MutableSharedFlow() under the app's names. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static StateHolder mutableStateFlow(Object value) {
        return new StateHolder(StateFlowKt.MutableStateFlow(value));
    }

    /**
     * MutableSharedFlow in its defaults form: only mask is given, so replay, extra buffer and
     * overflow all take their defaults (0, 0, SUSPEND).
     */
    public static EventFlow mutableSharedFlow(int mask) {
        // With replay 0 and no buffer, an event emitted while nothing collects is dropped, and
        // emit suspends until every collector has taken it.
        return new EventFlow(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }
}
