/*
 * Delegates every MutableStateFlow member to the wrapped flow, except compareAndSet, which
 * translates one marker value before comparing.
 */
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import symbols.NullMarkers

/**
 * A kotlinx MutableStateFlow under the app's name. compareAndSet takes NullMarkers.NULL as the
 * expected value for null, as kotlinx's own NULL surrogate.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateHolder(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /**
     * An expected NullMarkers.NULL, matched by identity, becomes null, so the swap succeeds while
     * the flow holds null; any other expected value passes through unchanged.
     */
    override fun compareAndSet(expect: Any?, update: Any?): Boolean =
        flow.compareAndSet(if (expect === NullMarkers.NULL) null else expect, update)
}
