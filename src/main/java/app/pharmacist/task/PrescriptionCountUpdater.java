/*
 * Forwards a count result into a PrescriptionViewModel. Index 0 passes a PrescriptionTypeCount to
 * typeCounts, and any other index passes a PrescriptionCount to prescriptionCount, each through
 * the field's e method.
 */
package app.pharmacist.task;

import com.cyrorio.pharmacist.bean.home.PrescriptionCount;
import com.cyrorio.pharmacist.bean.home.PrescriptionTypeCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class PrescriptionCountUpdater implements Function1 {
    public final int caseIndex;
    public final PrescriptionViewModel viewModel;

    public PrescriptionCountUpdater(int i, PrescriptionViewModel prescriptionViewModel) {
        this.caseIndex = i;
        this.viewModel = prescriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // A null argument is passed on as it is; an object of the other count type throws
                // ClassCastException.
                PrescriptionTypeCount prescriptionTypeCount = (PrescriptionTypeCount) obj;
                this.viewModel.typeCounts.e(prescriptionTypeCount);
                return Unit.INSTANCE;
            }
            default: {
                PrescriptionCount prescriptionCount = (PrescriptionCount) obj;
                this.viewModel.prescriptionCount.e(prescriptionCount);
                return Unit.INSTANCE;
            }
        }
    }
}
