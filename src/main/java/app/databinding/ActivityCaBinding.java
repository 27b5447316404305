/*
 * Gives the CA status screen typed handles on the views of one inflated activity_ca layout: one
 * clickable row with a status text for each CA step, plus the signature preview group. Every field
 * is final, so a binding keeps the same views for its whole life. It only holds references and
 * never creates or finds views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The activity_ca binding under the names the CA status renderer uses (layout ids in brackets).
 * p6.CaActivityBinding, which CaActivity builds, is this binding under the layout's names.
 */
public class ActivityCaBinding implements ViewBinding {
    /**
     * The top view of the layout. getRoot returns this same instance.
     */
    public final LinearLayout rootView;
    /** Real name [relRealName, tvRealNameStatus, tvRealName]. */
    public final RelativeLayout verifyLayout;
    public final TextView tvVerifyStatus;
    public final AppCompatTextView tvCertInfo;
    /** Signature [relSign, tvSignStatus, linSignPic, ivSignPic; viewLine shows while none is set]. */
    public final RelativeLayout signatureLayout;
    public final TextView tvSignatureStatus;
    public final LinearLayout signatureImageContainer;
    public final AppCompatImageView signatureImage;
    public final View signatureHintView;
    /** Auto-sign agreement [relSignFree, tvSignFreeStatus]. */
    public final RelativeLayout autoSignLayout;
    public final TextView tvAutoSignStatus;
    /** Signature authorization [relSignAuthorization, tvSignAuthorizationStatus]. */
    public final RelativeLayout signAuthLayout;
    public final TextView tvSignAuthStatus;
    /** Temporary (physician) agreement [relPhysicianAgreement, tvPhysicianAgreementStatus]. */
    public final RelativeLayout temporarySignLayout;
    public final TextView tvTemporarySignStatus;

    /**
     * Arguments arrive in field order and are stored unchanged. Several neighbouring parameters
     * share a type (five RelativeLayouts and five TextViews). Swapping two of them still compiles
     * but wires the wrong row, so keep the call site in exactly this order.
     */
    public ActivityCaBinding(LinearLayout rootView, RelativeLayout verifyLayout, TextView tvVerifyStatus,
            AppCompatTextView tvCertInfo, RelativeLayout signatureLayout, TextView tvSignatureStatus,
            LinearLayout signatureImageContainer, AppCompatImageView signatureImage, View signatureHintView,
            RelativeLayout autoSignLayout, TextView tvAutoSignStatus, RelativeLayout signAuthLayout,
            TextView tvSignAuthStatus, RelativeLayout temporarySignLayout, TextView tvTemporarySignStatus) {
        this.rootView = rootView;
        this.verifyLayout = verifyLayout;
        this.tvVerifyStatus = tvVerifyStatus;
        this.tvCertInfo = tvCertInfo;
        this.signatureLayout = signatureLayout;
        this.tvSignatureStatus = tvSignatureStatus;
        this.signatureImageContainer = signatureImageContainer;
        this.signatureImage = signatureImage;
        this.signatureHintView = signatureHintView;
        this.autoSignLayout = autoSignLayout;
        this.tvAutoSignStatus = tvAutoSignStatus;
        this.signAuthLayout = signAuthLayout;
        this.tvSignAuthStatus = tvSignAuthStatus;
        this.temporarySignLayout = temporarySignLayout;
        this.tvTemporarySignStatus = tvTemporarySignStatus;
    }

    /**
     * Narrows ViewBinding's View return type to the LinearLayout root, so callers get the root as
     * that type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
