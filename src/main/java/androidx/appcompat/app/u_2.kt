/*
 * When the fade-out ends, hides the action mode view, then dismisses its popup or, without one,
 * asks the parent for insets again. It then ends the mode and clears the delegate's fade
 * animation, so a later fade starts from nothing.
 */
package androidx.appcompat.app

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.bridge.TaggedHolder

/**
 * A merged ViewPropertyAnimatorListener of several kinds. Kind 2 (the only one the
 * app creates) is the end of AppCompatDelegateImpl.ActionModeCallbackWrapperV9's fade-out of the
 * action mode bar: [owner] is the TaggedHolder callback, whose secondary is the delegate (i0_2).
 */
class u_2(kind: Int, private val owner: Any?) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        val delegate = (owner as TaggedHolder).secondary as i0_2
        // The !! operator throws NullPointerException if the mode view was cleared before the fade
        // ended.
        val modeView = delegate.v!!
        modeView.visibility = View.GONE
        val popup = delegate.w
        if (popup != null) {
            popup.dismiss()
        } else if (modeView.parent is View) {
            ViewCompat.requestApplyInsets(modeView.parent as View)
        }
        modeView.killMode()
        // The listener is detached before the reference is dropped, so this callback is no longer
        // attached to that animator.
        delegate.y?.setListener(null)
        delegate.y = null
        // Insets are requested on the sub-decor so its layout is worked out again without the
        // hidden bar.
        ViewCompat.requestApplyInsets(delegate.A)
    }
}
