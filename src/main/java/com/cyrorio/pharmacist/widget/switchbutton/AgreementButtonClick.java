/*
 * Adapts a one-argument callback for the agreement dialog's two buttons, passing the clicked view
 * on as a ShapeTextView.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import com.hjq.shape.view.ShapeTextView;

import kotlin.jvm.functions.Function1;

public final class AgreementButtonClick implements Function1 {
    public final int which;
    public final AgreementDialog dialog;

    public AgreementButtonClick(AgreementDialog agreementDialog, int i) {
        this.which = i;
        this.dialog = agreementDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 takes the exitApp path; any other value of which, not just 1, goes to the confirm
        // path.
        switch (this.which) {
            case 0:
                return AgreementDialog.exitApp(this.dialog, (ShapeTextView) obj);
            default:
                return AgreementDialog.invokeBtnClick(this.dialog, (ShapeTextView) obj);
        }
    }
}
