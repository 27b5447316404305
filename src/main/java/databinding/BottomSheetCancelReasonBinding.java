/*
 * Adds nothing to CancelReasonSheetBinding but its name: the constructor hands all three views to
 * the parent, so code typed against either class gets the same fields.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CancelReasonSheetBinding;

import com.hjq.shape.view.ShapeButton;

/** The bottom_sheet_cancel_reason binding under the name CancelReasonBottomSheet uses. */
public final class BottomSheetCancelReasonBinding extends CancelReasonSheetBinding {
    public BottomSheetCancelReasonBinding(LinearLayout rootView, ShapeButton confirmButton, RecyclerView reasonList) {
        super(rootView, confirmButton, reasonList);
    }
}
