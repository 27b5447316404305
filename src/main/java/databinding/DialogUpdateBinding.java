/*
 * Reuses the agreement binding's four fields through its constructor and adds the title, so code
 * that takes a DialogAgreementBinding also accepts this binding.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of dialog_update (UpdateDialog.inflateViewBinding looks the views up): the views of
 * dialog_agreement and the title.
 */
public final class DialogUpdateBinding extends DialogAgreementBinding {
    public final AppCompatTextView tvTitle;

    /**
     * tvContent and tvTitle share a type, so passing them swapped still compiles.
     */
    public DialogUpdateBinding(LinearLayout rootView, ShapeTextView tvCancel, ShapeTextView tvConfirm, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        super(rootView, tvCancel, tvConfirm, tvContent);
        this.tvTitle = tvTitle;
    }
}
