/*
 * One-argument click handler for the update dialog's buttons, passing the clicked view on as a
 * ShapeTextView.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import com.hjq.shape.view.ShapeTextView;

import kotlin.jvm.functions.Function1;

public final class UpdateButtonClick implements Function1 {
    public final int which;
    public final UpdateDialog dialog;

    public UpdateButtonClick(UpdateDialog updateDialog, int i) {
        this.which = i;
        this.dialog = updateDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 takes the cancel path through dismissWithCallback; every other value goes to
        // invokeBtnClick.
        switch (this.which) {
            case 0:
                return UpdateDialog.dismissWithCallback(this.dialog, (ShapeTextView) obj);
            default:
                return UpdateDialog.invokeBtnClick(this.dialog, (ShapeTextView) obj);
        }
    }
}
