/*
 * Runs a suspend block either under a mutex (mode 0) or tied to a lifecycle state on the main
 * dispatcher (mode 1).
 */
package androidx.lifecycle

import androidx.lifecycle.Lifecycle as p_2
import androidx.lifecycle.Lifecycle.State as o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Mode 0 runs the block under the mutex; mode 1 runs it on the main dispatcher for the given lifecycle state.
class m0_2 private constructor(
    private val action: suspend CoroutineScope.() -> Unit,
    private val mode: Int,
    private val aux: Any?,
    private val state: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(lifecycle: p_2, state: o_2, block: suspend CoroutineScope.() -> Unit) : this(block, 1, lifecycle, state)

    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(block, 0, mutex, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val mutex = aux as Mutex
            mutex.withLock {
                // coroutineScope waits for every child the block launches, so the lock is held
                // until all of them finish.
                coroutineScope(l0_2(action, 0))
            }
            return
        }

        // repeatOnLifecycle restarts the block each time the state is reached and cancels it when
        // the lifecycle drops below that state.
        withContext(Dispatchers.Main.immediate) { (aux as p_2).repeatOnLifecycle(state as o_2, action) }
    }
}
