/*
 * Holds the four views of the bottom dialog in public final fields set once by the constructor;
 * getRoot hands the ConstraintLayout root to any ViewBinding consumer.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of dialog_common_bottom (CommonBottomDialog): the title and the cancel / confirm buttons.
 */
public final class CommonBottomDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvPass;
    public final TextView tvTitle;

    /**
     * Both buttons share a type, so passing them in the wrong order still compiles; keep tvCancel
     * before tvPass.
     */
    public CommonBottomDialogBinding(ConstraintLayout root, ShapeTextView tvCancel, ShapeTextView tvPass, TextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvPass = tvPass;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
