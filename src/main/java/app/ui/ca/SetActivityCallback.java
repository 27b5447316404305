/*
 * Supplies the no-argument confirm actions for SetActivity's dialogs, with no value passed in.
 * Kind 0 starts a SetCacheManager coroutine with mode 1 on Dispatchers.IO in the activity's
 * lifecycle scope. Every other kind sets the viewModel's emptyState to TRUE.
 */
package app.ui.ca;


import androidx.lifecycle.LifecycleOwnerKt;
import app.pharmacist.task.PrescriptionViewModel;

import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
public final class SetActivityCallback implements Function0 {
    public final int kind;
    public final SetActivity activity;

    public SetActivityCallback(SetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        SetActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                // This returns as soon as the job is queued. The cache work runs on IO and is
                // cancelled along with the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetCacheManager(activity, null, 1));
                return unit;
            default:
                PrescriptionViewModel prescriptionViewModel = activity.viewModel;
                if (prescriptionViewModel != null) {
                    // Only TRUE is ever written here, so whatever observes emptyState sees the
                    // change as the signal from this confirm action.
                    prescriptionViewModel.emptyState.setValue(Boolean.TRUE);
                    return unit;
                }
                // Thrown if viewModel was never assigned, so the confirm fails loudly instead of
                // doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
