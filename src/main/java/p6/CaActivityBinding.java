/*
 * Receives the activity_ca views in alphabetical id order and passes them to ActivityCaBinding's
 * constructor in that class's own order. The activity and the status renderer therefore share one
 * set of view references.
 */
package p6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ActivityCaBinding;

/**
 * The activity_ca binding as CaActivity builds it: the views in layout-id order. The status
 * renderer reads the same views under the names of ActivityCaBinding.
 */
public final class CaActivityBinding extends ActivityCaBinding {
    public final RelativeLayout relSign;

    public CaActivityBinding(LinearLayout root, AppCompatImageView ivSignPic, LinearLayout linSignPic,
            RelativeLayout relPhysicianAgreement, RelativeLayout relRealName, RelativeLayout relSign,
            RelativeLayout relSignAuthorization, RelativeLayout relSignFree, TextView tvPhysicianAgreementStatus,
            AppCompatTextView tvRealName, TextView tvRealNameStatus, TextView tvSignAuthorizationStatus,
            TextView tvSignFreeStatus, TextView tvSignStatus, View viewLine) {
        // Many arguments share a type, so swapping two RelativeLayouts or TextViews would still
        // compile but bind the wrong row. For example, relRealName is fifth here but second in
        // super, and relSign is sixth here but fifth in super.
        super(root, relRealName, tvRealNameStatus, tvRealName, relSign, tvSignStatus, linSignPic, ivSignPic,
                viewLine, relSignFree, tvSignFreeStatus, relSignAuthorization, tvSignAuthorizationStatus,
                relPhysicianAgreement, tvPhysicianAgreementStatus);
        // Also stored as this subclass's only own field.
        this.relSign = relSign;
    }
}
