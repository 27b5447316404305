/*
 * When run, hands a retrieved Typeface to its holder's onTypefaceRetrieved.
 */
package tasks

import android.graphics.Typeface
import app.bridge.AppConfigHolder

/**
 * A Runnable whose work is chosen by [kind]. Kind 11 is androidx.core
 * CallbackWithHandler's success delivery: [holder] (the font request callback) gets [value], the
 * retrieved Typeface.
 */
class TaggedRunnable(private val holder: Any?, private val kind: Int, private val value: Any?) : Runnable {
    /**
     * Both casts are unchecked. A holder of another type, or a value that is not a Typeface
     * (including null), throws when run() executes, not when the object is constructed.
     */
    override fun run() {
        (holder as AppConfigHolder).onTypefaceRetrieved(value as Typeface)
    }
}
