/*
 * measureWidth reads measuredWidth, so it returns 0 until the view has been measured.
 */
package fab

import android.view.View

/**
 * The wrap-content size of an extended floating action button (material's EFAB wrapContentSize),
 * the fallback of app.bridge.TaggedHolder's match-parent size: the button's measured width, with
 * the extended padding it has while extended.
 */
class WrapSize(val view: View) {
    fun measureWidth(): Int = view.measuredWidth
}
