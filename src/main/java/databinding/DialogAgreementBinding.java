/*
 * Holds the root and three views of the agreement dialog in public final fields fixed at
 * construction; getRoot returns the LinearLayout root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of dialog_agreement (AgreementDialog.inflateViewBinding looks the views up).
 * DialogUpdateBinding adds the title of dialog_update, which has these views too.
 */
public class DialogAgreementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvConfirm;
    public final AppCompatTextView tvContent;

    /**
     * The class is left open so DialogUpdateBinding can chain to this constructor; tvCancel and
     * tvConfirm share a type, so their order must be kept by every caller.
     */
    public DialogAgreementBinding(LinearLayout rootView, ShapeTextView tvCancel, ShapeTextView tvConfirm, AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
