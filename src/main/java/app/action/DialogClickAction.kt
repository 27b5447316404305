/*
 * invoke branches on kind, and only kind 4 does anything: it casts value to VersionInfo and starts
 * an ACTION_VIEW intent for its downloadUrl. Any other kind returns with no effect.
 */
package app.action

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cyrorio.pharmacist.bean.VersionInfo

/**
 * Confirm callbacks of dialogs, selected by [kind]. Kind 4 is the update dialog's "去更新": the
 * new version's downloadUrl opens in the browser. The dialog stays open.
 */
class DialogClickAction(
    private val activity: Activity,
    private val kind: Int,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val version = value as VersionInfo
                // If no app can handle the URI, startActivity throws ActivityNotFoundException;
                // Uri.parse does not check the string.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
            }
        }
    }
}
