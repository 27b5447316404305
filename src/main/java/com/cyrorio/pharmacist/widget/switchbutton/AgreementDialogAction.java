/*
 * Zero-argument click action for the links in the agreement dialog's text: which 0 opens the terms
 * page through openUserAgreement, any other value the privacy page through openPrivacyPolicy.
 */
package com.cyrorio.pharmacist.widget.switchbutton;

import kotlin.jvm.functions.Function0;

public final class AgreementDialogAction implements Function0 {
    public final int which;
    public final AgreementDialog dialog;

    public AgreementDialogAction(AgreementDialog agreementDialog, int i) {
        this.which = i;
        this.dialog = agreementDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.which) {
            case 0:
                return AgreementDialog.openUserAgreement(this.dialog);
            default:
                return AgreementDialog.openPrivacyPolicy(this.dialog);
        }
    }
}
