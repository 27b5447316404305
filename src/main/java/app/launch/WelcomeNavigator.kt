/*
 * Runs one of three suspend blocks for a welcome screen, picked by kind. Kind 1 repeats a block
 * that launches kind 0 while the activity is at least STARTED. Kind 0 collects the result flow and
 * keeps only the latest value. It hands each value to WelcomeUpdateChecker, which launches kind 2
 * when there is no new version. Kind 2 waits, then picks the next screen.
 */
package app.launch

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.user.UserManager
import storage.AppStorage
import utils.AppUtils
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/** Suspend blocks of WelcomeActivity, selected by [kind]. */
class WelcomeNavigator(
    private val kind: Int,
    private val activity: WelcomeActivity,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> activity.viewModel.resultFlow.collectLatest { WelcomeUpdateChecker(0, activity).invoke(it) }
            1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                WelcomeUpdateChecker(1, activity).invoke(this)
            }
            else -> {
                // The one-second wait suspends, so if the coroutine is cancelled here, no
                // navigation happens.
                delay(1000L)
                // Creates the user holder on first use.
                if (UserManager.instance == null) {
                    UserManager.instance = UserManager()
                }
                UserManager.instance!!
                var loggedIn = false
                try {
                    // A missing key decodes to the empty default and reads as logged out; a thrown
                    // exception also leaves false.
                    loggedIn = !AppStorage.mmkv.decodeString("user_token", "").isNullOrEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (loggedIn) {
                    AppUtils.startMain(activity)
                    activity.finish()
                } else {
                    Intent(activity, LoginPasswordActivity::class.java).apply {
                        // Clearing the task leaves the login screen as the only activity in it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }.let(activity::startActivity)
                    activity.finish()
                }
            }
        }
    }
}
