/*
 * Runs one collector per kind for as long as the launching scope lives. Each true event rewrites
 * the status area of the activity's binding, and false or null events are ignored. showResult also
 * records the state on the activity, so other code sees the audit as finished.
 */
package detail

import android.graphics.Color
import android.view.View
import app.audit.ConsultViewModel
import app.consultation.CancelDialogUiState
import app.consultation.CancelReasonViewModel
import com.cyrorio.pharmacist.R
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Results of the audit buttons on PrescriptionDetailActivity, collected while the screen lives:
 * kind 0 the reject result (CancelReasonViewModel.events, true = rejected), kind 2 the pass result
 * (ConsultViewModel.eventCollector, true = passed). A finished audit stops the countdown, shows
 * the new status and hides the buttons.
 */
class PrescriptionCoroutine(
    private val activity: PrescriptionDetailActivity,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is tested; every other kind, the 2 of the pass listener included, collects
        // the pass events.
        if (kind == 0) {
            val viewModel = activity.viewModelDelegate.value as CancelReasonViewModel
            // collect suspends here until the launching scope is cancelled or the flow ends.
            viewModel.events.collect {
                if (it == true) {
                    // The reason is read from uiState when the event arrives, so it is the one
                    // selected at that moment. No selection gives a null text, which hides desc.
                    val reason = (viewModel.uiState.value as CancelDialogUiState).selectedReason
                    showResult(2, reason?.text)
                }
            }
        } else {
            val viewModel = activity.secondaryViewModelDelegate.value as ConsultViewModel
            viewModel.eventCollector.collect {
                if (it == true) {
                    showResult(1, null)
                }
            }
        }
    }

    /** Shows a finished audit: state 1 passed, 2 rejected with its reason (none hides desc). */
    private fun showResult(state: Long, reason: String?) {
        // Only 1L counts as passed; any other state is drawn as rejected.
        val passed = state == 1L
        activity.state = state
        // When no timer is running, the null-safe call just skips the cancel.
        activity.timer?.cancel()
        val binding = activity.binding
        binding.tvState.text = if (passed) "审方通过" else "审方驳回"
        binding.ivState.setImageResource(if (passed) R.mipmap.ic_pass else R.mipmap.ic_reject)
        binding.tvState.setTextColor(Color.parseColor(if (passed) "#FF52CD62" else "#FFF76D6F"))
        // The background repeats the status colour's RGB at alpha 0x1A, about 10% opaque, as a
        // tint behind the label.
        binding.llStates.setBackgroundColor(Color.parseColor(if (passed) "#1A52CD62" else "#1AF76D6F"))
        if (reason.isNullOrEmpty()) {
            binding.desc.visibility = View.GONE
        } else {
            binding.desc.visibility = View.VISIBLE
            binding.desc.text = reason
        }
        // Hiding the bottom buttons stops a second audit from being sent from this screen.
        binding.llBottom.visibility = View.GONE
    }
}
