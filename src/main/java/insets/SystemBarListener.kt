/*
 * Extension that registers a window-insets listener on any view. Each call replaces the listener
 * set before it.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Sets [listener] to receive this view's system bar insets (ViewCompat.setOnApplyWindowInsetsListener). */
fun View.applySystemBarListener(listener: OnApplyWindowInsetsListener) {
    ViewCompat.setOnApplyWindowInsetsListener(this, listener)
}
