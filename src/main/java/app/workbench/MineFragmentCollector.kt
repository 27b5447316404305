package app.workbench

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.main.MineFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Suspend blocks of MineFragment, selected by [kind]. */
class MineFragmentCollector(
    private val kind: Int,
    private val fragment: MineFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in: (fragment, continuation, kind); the continuation is unused. */
    constructor(fragment: MineFragment, continuation: Continuation<*>?, kind: Int) : this(kind, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Kind 0 collects view model state. Any other kind reruns its block each time the fragment
     * reaches STARTED.
     */
    suspend fun invoke() {
        when (kind) {
            // Only the latest emitted state is handled.
            0 -> fragment.viewModel.stateFlow.collectLatest { MineFragmentUpdater(0, fragment).invoke(it) }
            else -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Passes the repeat scope so its work stops below STARTED.
                MineFragmentUpdater(1, fragment).invoke(this)
            }
        }
    }
}
