package app.launch

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.action.DialogClickAction
import com.cyrorio.pharmacist.bean.VersionInfo
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity
import com.cyrorio.pharmacist.widget.switchbutton.UpdateDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Suspend blocks of WelcomeActivity's version check, selected by [kind]. */
class WelcomeUpdateChecker(
    private val kind: Int,
    private val activity: WelcomeActivity,
) {
    /** Invoked with the emitted VersionInfo for kind 0, with the running scope otherwise. */
    fun invoke(value: Any?) {
        // Kind 0 handles one emitted VersionInfo. Any other kind expects a CoroutineScope and
        // launches the resultFlow collector in it.
        when (kind) {
            0 -> when (val version = value as VersionInfo?) {
                // No new version: go on after the splash delay.
                null -> activity.lifecycleScope.launch { WelcomeNavigator(2, activity).invoke() }
                else -> try {
                    UpdateDialog().also {
                        it.title = "发现新版本"
                        it.content = version.updateContents
                        it.btnConfirmContent = "去更新"
                        it.btnClick = DialogClickAction(activity, 4, version)
                        // The dialog is forced only when forcedUpdateFlag is exactly 1.
                        it.isForce = version.forcedUpdateFlag == 1L
                        it.onDismiss = AgreementClickListener(activity, 1)
                    }.showAllowingStateLossSafely(activity)
                } catch (e: Exception) {
                    // A failure to show the dialog is logged, and the app goes on as with no new
                    // version.
                    Log.e("WorkBenchesFragment", "showUpdateDialog error = " + e.message)
                    activity.lifecycleScope.launch { WelcomeNavigator(2, activity).invoke() }
                }
            }
            else -> (value as CoroutineScope).launch { WelcomeNavigator(0, activity).invoke() }
        }
    }
}
