/*
 * A direct pass-through to WindowCompat.setDecorFitsSystemWindows.
 */
package utils

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Whether the window's content is laid out inside the system bars. BaseActivity passes false so
 * the page draws behind a light status bar and the screens pad themselves from the insets.
 */
fun setLightStatusBar(window: Window, decorFitsSystemWindows: Boolean) {
    // With false, the system no longer applies the bar insets to the content, so views that ignore
    // the insets sit under the status and navigation bars.
    WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
