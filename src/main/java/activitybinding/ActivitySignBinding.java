/*
 * Holds the signature screen's root and three child views exactly as passed, with no lookup or
 * null check, and getRoot hands back that root for the caller to set as content.
 */
package activitybinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrorio.pharmacist.signature.view.PaintView;
import com.hjq.shape.view.ShapeTextView;

/**
 * The activity_sign binding: the signature pad, the clear and the confirm button (the trailing int
 * is not kept).
 */
public final class ActivitySignBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final PaintView paintView;
    public final ShapeTextView clearView;
    public final ShapeTextView confirmView;

    /**
     * Arguments are stored unchecked, so a null view is accepted here and fails only when it is
     * used.
     */
    public ActivitySignBinding(ConstraintLayout rootLayout, PaintView paintView, ShapeTextView clearView,
            ShapeTextView confirmView, int kind) {
        this.rootLayout = rootLayout;
        this.paintView = paintView;
        this.clearView = clearView;
        this.confirmView = confirmView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
