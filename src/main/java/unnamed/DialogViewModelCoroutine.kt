package unnamed

import androidx.fragment.app.DialogFragment
import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each method casts the dialog to its own fragment type; calling the other method with it throws
 * ClassCastException.
 */
internal class DialogViewModelCoroutine(
    private val dialog: DialogFragment,
    continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    // Kind 0 is the captcha dialog, kind 1 the cancel-reason bottom sheet.
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) invoke() else invokeSelectReason()
    }

    // Collects the captcha view model's events for the dialog; the collection never completes.
    suspend operator fun invoke() {
        (dialog as CaptchaDialogFragment).viewModel.captchaResultFlow.collect(SwitchContinuation(0, dialog))
    }

    // Collects the cancel-reason view model's events for the bottom sheet; the collection never completes.
    suspend fun invokeSelectReason() {
        (dialog as CancelReasonBottomSheet).viewModel.uiState.collect(SwitchContinuation(
            /* confusedCase = */ 4,
            /* fragment = */ dialog
        ))
    }

}
