/*
 * Holds direct references to the views of one inflated layout, so callers reach them without
 * lookups. The constructor only stores what it is given and checks nothing, so a null argument
 * stays null in its field. All fields are final and set once.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrorio.pharmacist.widget.MyWebView;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of activity_prescription_detail. ivBack, pdfViewFullscreen, relToolBar, scrimView,
 * topView and tvTitle are only checked for presence by PrescriptionDetailActivity and are not kept.
 */
public final class ActivityPrescriptionDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView desc;
    public final ImageView ivState;
    public final LinearLayout llBottom;
    public final LinearLayout llStates;
    public final ShapeTextView tvCancel;
    public final ShapeTextView tvPass;
    public final TextView tvState;
    public final MyWebView webView;

    public ActivityPrescriptionDetailBinding(ConstraintLayout rootView, TextView desc, ImageView ivState,
            LinearLayout llBottom, LinearLayout llStates, ShapeTextView tvCancel, ShapeTextView tvPass,
            TextView tvState, MyWebView webView) {
        this.rootView = rootView;
        this.desc = desc;
        this.ivState = ivState;
        this.llBottom = llBottom;
        this.llStates = llStates;
        this.tvCancel = tvCancel;
        this.tvPass = tvPass;
        this.tvState = tvState;
        this.webView = webView;
    }

    /**
     * The root is what a screen passes to setContentView; every other field is a view inside it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
