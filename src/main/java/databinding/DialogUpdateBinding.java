package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of dialog_update (UpdateDialog.inflateViewBinding looks the views up).
 */
public final class DialogUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvConfirm;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvTitle;

    public DialogUpdateBinding(LinearLayout rootView, ShapeTextView tvCancel, ShapeTextView tvConfirm, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
