/*
 * Moves WelcomeActivity on from one of its dialogs. It either resumes routing after a postponed
 * update, or records consent, closes the agreement dialog and starts the version check. kind
 * defaults to 0, and every kind except 1 takes the agreement path. Kind 1 runs WelcomeNavigator in
 * lifecycleScope, so that work is cancelled if the activity is destroyed first.
 */
package app.launch

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.audit.ConsultEventHandler
import app.audit.RequestParams
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity
import com.cyrorio.pharmacist.widget.switchbutton.AgreementDialog
import kotlinx.coroutines.launch
import storage.AppStorage

/**
 * Callbacks of WelcomeActivity's dialogs, selected by [kind]. Kind 0 is the agreement dialog's
 * confirm button; kind 1 is the update dialog's onDismiss (the update was put off).
 */
class AgreementClickListener(
    private val activity: WelcomeActivity,
    private val kind: Int = 0,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Go on as after a finished version check: route after the splash delay.
            1 -> activity.lifecycleScope.launch { WelcomeNavigator(2, activity).invoke() }
            else -> {
                // Remembered, so the dialog is not shown again on the next start.
                AppStorage.kv.encode("privacy_agreed", true)
                // The dialog does not close itself on confirm. It was shown under its class name.
                (activity.supportFragmentManager.findFragmentByTag(AgreementDialog::class.java.simpleName) as DialogFragment?)
                    ?.dismissAllowingStateLoss()
                // The same version check WelcomeActivity starts when the agreement was already given.
                val viewModel = activity.viewModel
                // Reads the activity's view model when confirm is tapped and gives the same
                // instance to both the request and its result handler.
                viewModel.launchRequest(RequestParams(3, null, viewModel), ConsultEventHandler(viewModel, 7))
            }
        }
    }
}
