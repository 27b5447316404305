package activitybinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrorio.pharmacist.signature.view.PaintView;
import com.hjq.shape.view.ShapeTextView;

/**
 * The activity_sign binding: the signature pad, the clear and the confirm button. It is the
 * binding role of curve.CurveCalculator, whose rootLayout and first (the confirm button) the
 * insets listener and PaintView read. kind tells the merged binding's layouts apart (9:
 * activity_sign).
 */
public final class CurveCalculator extends curve.CurveCalculator implements ViewBinding {
    public final int kind;
    public final Object paintView;
    public final Object clearView;
    public final Object confirmView;

    public CurveCalculator(ConstraintLayout rootLayout, PaintView paintView, ShapeTextView clearView,
            ShapeTextView confirmView, int kind) {
        super(rootLayout, confirmView);
        this.kind = kind;
        this.paintView = paintView;
        this.clearView = clearView;
        this.confirmView = confirmView;
    }

    @Override
    public View getRoot() {
        return (View) rootLayout;
    }
}
