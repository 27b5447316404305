/*
 * Carries a failure code to a callback holder and delivers it when run; the holder must be an
 * AppConfigHolder, or run throws ClassCastException.
 */
package androidx.viewpager2.widget

import app.bridge.AppConfigHolder

/**
 * A merged Runnable of several kinds. Kind 2 (the only one the app creates) is androidx.core
 * CallbackWithHandler's failure delivery: [holder] (the font request callback) gets [code].
 */
class q_2(private val code: Int, private val holder: Any?, kind: Int) : Runnable {
    override fun run() {
        (holder as AppConfigHolder).onTypefaceRequestFailed(code)
    }
}
