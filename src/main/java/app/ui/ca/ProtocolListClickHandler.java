/*
 * Handles taps on the two rows of the protocol list by opening WebActivity with an agreement URL
 * and a title. Kind 0 opens the privacy statement and every other kind opens the terms of service.
 * Before it starts the screen it reads the activity's viewModel and fetches its settingsLazy
 * value, then throws if viewModel was never set.
 */
package app.ui.ca;

import android.content.Intent;
import android.widget.RelativeLayout;

import app.pharmacist.task.PrescriptionViewModel;

import com.cyrorio.pharmacist.module.usercenter.ui.ProtocolListActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import agreement.AgreementConfig;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ProtocolListClickHandler implements Function1 {
    /**
     * 0 selects the privacy statement; every other value selects the terms of service.
     */
    public final int kind;
    public final ProtocolListActivity activity;

    public ProtocolListClickHandler(ProtocolListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        ProtocolListActivity activity = this.activity;
        // The cast happens before the branch, so a non-RelativeLayout argument throws
        // ClassCastException.
        RelativeLayout layout = (RelativeLayout) obj;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(layout, "it");
                PrescriptionViewModel prescriptionViewModel = activity.viewModel;
                if (prescriptionViewModel != null) {
                    ((AgreementConfig) prescriptionViewModel.settingsLazy.getValue()).getClass();
                    // The settings value is fetched and then discarded, but the fetch still starts
                    // the lazy value on the first tap. The two branches differ only in the kind
                    // query value (2 against 1) and the title ("Privacy statement" against "Terms
                    // of service").
                    Intent putExtra = new Intent(activity, WebActivity.class).putExtra("extra_url", "https://agreements.example/agreement?userType=2&kind=2").putExtra("extra_title", "隐私声明");
                    // It starts from an Activity context, so no new-task flag is needed.
                    activity.startActivity(putExtra);
                    return unit;
                }
                // Thrown when viewModel is null; the message uses the lowercase name "viewmodel".
                Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(layout, "it");
                PrescriptionViewModel prescriptionViewModel2 = activity.viewModel;
                if (prescriptionViewModel2 != null) {
                    ((AgreementConfig) prescriptionViewModel2.settingsLazy.getValue()).getClass();
                    Intent putExtra2 = new Intent(activity, WebActivity.class).putExtra("extra_url", "https://agreements.example/agreement?userType=2&kind=1").putExtra("extra_title", "服务条款");
                    activity.startActivity(putExtra2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                throw null;
        }
    }
}
