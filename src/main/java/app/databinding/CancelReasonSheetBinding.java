/*
 * Holds typed references to the cancel-reason sheet's root, its confirm button and its reason
 * list. All three are set once in the constructor and are final afterwards.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;

/**
 * View binding of bottom_sheet_cancel_reason: btn_confirm and rv_reasons (tv_title is only checked
 * for presence). CancelReasonBottomSheet builds it as databinding.BottomSheetCancelReasonBinding.
 */
public class CancelReasonSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeButton confirmButton;
    public final RecyclerView reasonList;

    public CancelReasonSheetBinding(LinearLayout rootView, ShapeButton confirmButton, RecyclerView reasonList) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.reasonList = reasonList;
    }

    /**
     * Returns the LinearLayout root itself. This narrows ViewBinding's View type, so no cast is
     * needed.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
