/*
 * Gives code outside this package access to a delegate's action-mode state. The delegate is cast
 * once, and every property reads or writes the real field on each access, so nothing is cached and
 * a write is seen by the delegate at once. Each short name pairs with the one field named in its
 * doc comment.
 */
package androidx.appcompat.app

import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.view.ViewPropertyAnimatorCompat

/**
 * AppCompatDelegateImpl, which is package-private in appcompat 1.7.1, so
 * app.bridge.TaggedHolder cannot name it. This wraps the real delegate and exposes, under these
 * names, only the members TaggedHolder's action-mode callback reads and writes.
 */
class i0_2(delegate: AppCompatDelegate) {
    /**
     * A delegate that is not AppCompatDelegateImpl throws ClassCastException here, at
     * construction, rather than at the first property read.
     */
    private val impl = delegate as AppCompatDelegateImpl

    /** mWindow */
    val l: Window
        get() = impl.mWindow

    /** mActionModeView */
    var v: ActionBarContextView?
        get() = impl.mActionModeView
        set(value) {
            impl.mActionModeView = value
        }

    /** mActionModePopup */
    val w: PopupWindow?
        get() = impl.mActionModePopup

    /** mShowActionModePopup */
    val x: Runnable?
        get() = impl.mShowActionModePopup

    /** mFadeAnim */
    var y: ViewPropertyAnimatorCompat?
        get() = impl.mFadeAnim
        set(value) {
            impl.mFadeAnim = value
        }

    /** mAppCompatCallback */
    val n: AppCompatCallback?
        get() = impl.mAppCompatCallback

    /** mActionMode */
    var u: ActionMode?
        get() = impl.mActionMode
        set(value) {
            impl.mActionMode = value
        }

    /** mSubDecor */
    val A: ViewGroup
        get() = impl.mSubDecor

    /** updateBackInvokedCallbackState() */
    fun H() {
        // Runs the delegate's own method, so its back-callback state is worked out from the
        // delegate's current fields.
        impl.updateBackInvokedCallbackState()
    }
}
