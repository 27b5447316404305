/*
 * Extension getters that return CardView's own Rect fields, not copies, so a caller that changes a
 * rect changes the card's stored padding.
 */
package androidx.cardview.widget

import android.graphics.Rect

/**
 * CardView's package-private padding rects, for app.bridge.TaggedHolder's
 * CardViewDelegate role (setCardPadding): [d] is mShadowBounds, [c] is mContentPadding.
 */
val CardView.d: Rect
    get() = mShadowBounds

val CardView.c: Rect
    get() = mContentPadding
