/*
 * Keeps only the root and the single button of the dialog, both fixed at construction, with
 * getRoot returning the LinearLayout root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of dialog_ca_auth. linBg is only checked for presence by CAAuthDialog and is not
 * kept.
 */
public final class DialogCaAuthBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeTextView btn;

    public DialogCaAuthBinding(LinearLayout rootView, ShapeTextView btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
