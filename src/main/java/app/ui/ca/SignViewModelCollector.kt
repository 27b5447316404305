package app.ui.ca

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.q_2
import androidx.lifecycle.repeatOnLifecycle
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity
import unnamed.SwitchContinuation

class SignViewModelCollector(
    private val activity: SignActivity,
    // 0 collects the sign result, anything else repeats the block while started
    private val mode: Int,
) {
    private suspend fun collectSignResult() {
        val signResult = activity.viewModel.signResult
        // Suspends while the sign result flow is active; invoke returns only if the flow
        // completes.
        return signResult.collect(SwitchContinuation(6, activity))
    }
    private suspend fun collectWhileStarted() {
        // Cancels the block on each stop, reruns it on each start, and returns only once the
        // lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { q_2(activity, 6).invoke() }
    }
    suspend operator fun invoke() {
        return when (mode) {
            0 -> collectSignResult()
            else -> collectWhileStarted()
        }
    }
}
