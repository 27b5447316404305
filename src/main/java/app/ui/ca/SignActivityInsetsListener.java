package app.ui.ca;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;

import checks.BindingUtils;
import curve.CurveCalculator;
import drawing.DrawListener;
import graphics.InsetValues;
import insets.InsetsListener;
import insets.WindowInsetsData;

/**
 * Pads the signature screen's root layout from the system insets and passes the same insets object
 * on.
 */
public final class SignActivityInsetsListener implements InsetsListener, DrawListener {
    public final SignActivity activity;

    public SignActivityInsetsListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        BindingUtils.checkNotNullParameter(view, "v");
        InsetValues systemInsets = insets.impl.getInsets(519);
        BindingUtils.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        // binding must be set before insets are first dispatched, otherwise the access check
        // throws.
        CurveCalculator curveCalculator = this.activity.binding;
        if (curveCalculator != null) {
            ((ConstraintLayout) curveCalculator.rootLayout).setPadding(systemInsets.top, systemInsets.top, systemInsets.bottom, 0);
            return insets;
        }
        BindingUtils.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
