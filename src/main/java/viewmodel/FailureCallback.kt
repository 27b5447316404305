/*
 * A two-argument function that toasts msg when it is a non-empty String; code is not used.
 */
package viewmodel

import common.ErrorLog

/** Failure callback (code, msg) of handleResponse; kind 1 shows the server's msg. */
open class FailureCallback(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(code: Any?, msg: Any?) {
        // A null or empty msg shows nothing; a msg that is not a String throws ClassCastException.
        if (!(msg as String?).isNullOrEmpty()) {
            ErrorLog.showToast(msg as String)
        }
    }
}
