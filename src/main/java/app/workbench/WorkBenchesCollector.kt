/*
 * Runs one collector of WorkBenchesFragment's view model, picked by kind. Kind 0 restarts the
 * state update for each newer value. Kinds 1 to 3 pass loading, result and count emissions to
 * WorkBenchesFlowCollector with indices 0 to 2. Any other kind repeats a block that launches kinds
 * 0 to 3 while the fragment is RESUMED.
 */
package app.workbench

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/** Flow collectors of WorkBenchesFragment, selected by [kind]. */
class WorkBenchesCollector(
    private val kind: Int,
    private val fragment: WorkBenchesFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in: (fragment, continuation, kind); the continuation is unused. */
    constructor(fragment: WorkBenchesFragment, continuation: Continuation<*>?, kind: Int) : this(kind, fragment)

    /**
     * The scope argument is ignored; the collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.stateFlow.collectLatest { WorkBenchesUpdater(0, fragment).invoke(it) }
            1 -> fragment.viewModel.loadingFlow.collect(WorkBenchesFlowCollector(fragment, 0))
            2 -> fragment.viewModel.resultFlow.collect(WorkBenchesFlowCollector(fragment, 1))
            3 -> fragment.viewModel.countFlow.collect(WorkBenchesFlowCollector(fragment, 2))
            else -> fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                WorkBenchesUpdater(1, fragment).invoke(this)
            }
        }
    }
}
