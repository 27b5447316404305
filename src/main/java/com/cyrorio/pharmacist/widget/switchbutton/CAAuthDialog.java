/*
 * Shows a one-button dialog whose layout holds a LinearLayout root, linBg and the button btn.
 * setupViewActions attaches a CallbackHandler built with 1 and this dialog to btn, and
 * invokeBtnClick runs the caller's btnClick, if set, and then dismisses the dialog.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseDialogFragment;
import com.cyrorio.pharmacist.base.ui.CallbackHandler;

import databinding.DialogCaAuthBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lombok.Getter;
import lombok.Setter;
import utils.AppUtils;

public final class CAAuthDialog extends BaseDialogFragment<DialogCaAuthBinding> {

    @Setter
    @Getter
    private Function0 btnClick;

    /**
     * The dismiss runs even when btnClick is null, and only after the callback returns, so the
     * callback runs while the dialog is still showing.
     */
    public static Unit invokeBtnClick(CAAuthDialog dialog, ShapeTextView it) {
        Function0 btnClick = dialog.btnClick;
        if (btnClick != null) {
            btnClick.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void setupViewActions() {
        AppUtils.setOnClick(getVb().btn, new CallbackHandler(1, this));
    }

    @NonNull
    @Override
    public DialogCaAuthBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        // Looks up btn first and then linBg; id holds the last one tried, so the exception names
        // the missing view.
        View view = inflater.inflate(R.layout.dialog_ca_auth, null, false);
        int id = R.id.btn;
        ShapeTextView btn = (ShapeTextView) ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = R.id.linBg;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                return new DialogCaAuthBinding((LinearLayout) view, btn);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
