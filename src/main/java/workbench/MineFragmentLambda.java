/*
 * Adds no behaviour: both arguments go straight to ViewModelProducer, so it supplies exactly what
 * that class does.
 */
package workbench;

import com.cyrorio.pharmacist.module.main.MineFragment;

/** ViewModelProducer under the name MineFragment uses (kinds 0 to 2 ConsultViewModel, 3 to 5 PrescriptionViewModel). */
public final class MineFragmentLambda extends ViewModelProducer {
    public MineFragmentLambda(MineFragment fragment, int kind) {
        super(fragment, kind);
    }
}
