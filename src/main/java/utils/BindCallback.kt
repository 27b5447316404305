/*
 * A Kotlin extension that hands the lambda to AppUtils.setOnClick, so each click runs it with the
 * clicked view and replaces any earlier listener.
 */
package utils

import android.view.View

/** Runs [callback] when this view is clicked, through the app's click helper. */
fun View.bindCallback(callback: (View) -> Unit) {
    AppUtils.setOnClick(this, callback)
}
