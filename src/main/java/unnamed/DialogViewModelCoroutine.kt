import androidx.fragment.app.DialogFragment
import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet

/**
 * Each method casts the dialog to its own fragment type; calling the other method with it throws
 * ClassCastException.
 */
internal class DialogViewModelCoroutine(private val dialog: DialogFragment) {

    // Collects the captcha view model's events for the dialog; the collection never completes.
    suspend operator fun invoke() {
        (dialog as CaptchaDialogFragment).viewModel.events.collect(SwitchContinuation(0, dialog))
    }

    // Collects the cancel-reason view model's events for the bottom sheet; the collection never completes.
    suspend operator fun invokeSelectReason() {
        (dialog as CancelReasonBottomSheet).viewModel.events.collect(SwitchContinuation(
            /* confusedCase = */ 4,
            /* fragment = */ dialog
        ))
    }

}
