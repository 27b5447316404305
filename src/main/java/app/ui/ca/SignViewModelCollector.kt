/*
 * Runs one of two suspend jobs for SignActivity, chosen by mode, as a coroutine body that ignores
 * its scope. Mode 0 turns the view model's signResult LiveData into a Flow and collects it into
 * SwitchContinuation. Other modes rerun a q_2 block each time the activity reaches STARTED.
 */
package app.ui.ca

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.q_2
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity
import app.pharmacist.task.PrescriptionViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.SwitchContinuation
import kotlin.coroutines.Continuation

class SignViewModelCollector(
    private val activity: SignActivity,
    // 0 collects the sign result, anything else repeats the block while started
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form SignActivity uses; the completion slot is unused. */
    constructor(activity: SignActivity, completion: Continuation<*>?, mode: Int) : this(activity, mode)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    private suspend fun collectSignResult() {
        // The cast throws if viewModel.value holds anything other than a PrescriptionViewModel.
        val signResult = (activity.viewModel.value as PrescriptionViewModel).signResult.asFlow()
        return signResult.collect(SwitchContinuation(6, activity))
    }
    private suspend fun collectWhileStarted() {
        // repeatOnLifecycle cancels the block when the activity drops below STARTED and suspends
        // until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { q_2(activity, 6).invoke() }
    }
    suspend operator fun invoke() {
        return when (mode) {
            0 -> collectSignResult()
            else -> collectWhileStarted()
        }
    }
}
