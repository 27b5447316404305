package app.ui.ca

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q_2
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity
import kotlinx.coroutines.CoroutineScope
import unnamed.SwitchContinuation
import kotlin.coroutines.Continuation

class CaViewModelCollector(
    private val activity: CaActivity,
    // 0 collects the view model's flow, anything else repeats the block while started
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form CaActivity uses; the completion slot is unused. */
    constructor(activity: CaActivity, completion: Continuation<*>?, mode: Int) : this(activity, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    private suspend fun collectLoadTrigger() {
        // Suspends for as long as the flow is active, so invoke returns only if the flow
        // completes.
        activity.viewModel.loadTriggerPublic.collect(SwitchContinuation(5, activity))
    }
    private suspend fun collectWhileStarted() {
        // Cancels the block on each stop, reruns it on each start, and returns only once the
        // lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { q_2(activity, 4).invoke() }
    }

    suspend operator fun invoke() {
        when (mode) {
            0 -> collectLoadTrigger()
            else -> collectWhileStarted()
        }
    }

}
