/*
 * Four classes share one implementation. Each builds a WindowInsetsControllerCompat for the
 * window's decor view at construction and exposes only the light-status-bar switch, so an instance
 * controls only the window it was created with.
 */
package insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import decor.DecorViewHelper

/**
 * WindowInsetsControllerCompat's implementations for API 20, 26, 30 and 35 under the names
 * BaseActivity picks by SDK level. Each hands on to the library's controller for the window,
 * which chooses the same implementation for the running level itself.
 */
open class WindowInsetsControllerApi20(window: Window, keyboard: DecorViewHelper) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    /** true gives dark status bar icons, for a light status bar background. */
    fun setAppearanceLightStatusBars(isLight: Boolean) {
        controller.isAppearanceLightStatusBars = isLight
    }
}

/**
 * Adds nothing to the base class. All levels share the single controller-based implementation.
 */
open class WindowInsetsControllerApi26(window: Window, keyboard: DecorViewHelper) :
    WindowInsetsControllerApi20(window, keyboard)

open class WindowInsetsControllerApi30(window: Window, keyboard: DecorViewHelper) :
    WindowInsetsControllerApi20(window, keyboard)

/**
 * Extends the API 30 class, so an instance can also be held as WindowInsetsControllerApi20.
 */
class WindowInsetsControllerApi35(window: Window, keyboard: DecorViewHelper) :
    WindowInsetsControllerApi30(window, keyboard)
