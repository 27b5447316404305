/*
 * Supplies a view model when the activity's delegate first asks, with kind picking the class. Both
 * come from a ViewModelProvider on the activity, so repeated calls return the instance already
 * stored there.
 */
package detail;

import androidx.lifecycle.ViewModelProvider;

import app.audit.ConsultViewModel;
import app.consultation.CancelReasonViewModel;

import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * The view models of PrescriptionDetailActivity, created on first use in the activity's store:
 * kind 0 the CancelReasonViewModel it shares with the reject sheet, any other kind the
 * ConsultViewModel that passes the prescription.
 */
public final class InitializerLambda implements Function0<Object> {
    private final PrescriptionDetailActivity activity;
    private final int kind;

    public InitializerLambda(PrescriptionDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Scoped to the activity's ViewModelStore, so the view model outlives configuration
        // changes and the same instance is there for every reader bound to this activity.
        ViewModelProvider provider = new ViewModelProvider(activity);
        if (kind == 0) {
            return provider.get(CancelReasonViewModel.class);
        }
        return provider.get(ConsultViewModel.class);
    }
}
