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
        if (kind == 0) {
            val viewModel = activity.viewModelDelegate.value as CancelReasonViewModel
            viewModel.events.collect {
                if (it == true) {
                    val reason = (viewModel.uiState.value as CancelDialogUiState).selectedReason
                    showRejected(reason?.text)
                }
            }
        } else {
            val viewModel = activity.secondaryViewModelDelegate.value as ConsultViewModel
            viewModel.eventCollector.collect {
                if (it == true) {
                    showPassed()
                }
            }
        }
    }

    private fun showPassed() {
        activity.state = 1
        activity.timer?.cancel()
        val binding = activity.binding
        binding.tvState.text = "审方通过"
        binding.ivState.setImageResource(R.mipmap.ic_pass)
        binding.tvState.setTextColor(Color.parseColor("#FF52CD62"))
        binding.llStates.setBackgroundColor(Color.parseColor("#1A52CD62"))
        binding.desc.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
    }

    private fun showRejected(reason: String?) {
        activity.state = 2
        activity.timer?.cancel()
        val binding = activity.binding
        binding.tvState.text = "审方驳回"
        binding.ivState.setImageResource(R.mipmap.ic_reject)
        binding.tvState.setTextColor(Color.parseColor("#FFF76D6F"))
        if (reason.isNullOrEmpty()) {
            binding.desc.visibility = View.GONE
        } else {
            binding.desc.visibility = View.VISIBLE
            binding.desc.text = reason
        }
        binding.llStates.setBackgroundColor(Color.parseColor("#1AF76D6F"))
        binding.llBottom.visibility = View.GONE
    }
}
