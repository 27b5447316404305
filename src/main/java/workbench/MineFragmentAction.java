/*
 * Dispatches one call to a static MineFragment method chosen by the kind fixed at construction. It
 * passes the fragment and the call's argument, and returns that method's result.
 */
package workbench;

import android.widget.RelativeLayout;

import com.cyrorio.pharmacist.bean.home.PrescriptionCount;
import com.cyrorio.pharmacist.module.main.MineFragment;

import kotlin.jvm.functions.Function1;

/**
 * MineFragment's row clicks and its count observer: kind 0 my prescriptions, 1 settings, 2 CA
 * certification, 3 service agreements, any other the prescription counters.
 */
public final class MineFragmentAction implements Function1 {
    public final MineFragment fragment;
    public final int kind;

    public MineFragmentAction(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kinds 0 to 3 cast the argument to RelativeLayout, and every other kind, negatives
        // included, casts it to PrescriptionCount, so an argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return MineFragment.openPrescriptionList(fragment, (RelativeLayout) value);
            case 1:
                return MineFragment.openSet(fragment, (RelativeLayout) value);
            case 2:
                return MineFragment.openCa(fragment, (RelativeLayout) value);
            case 3:
                return MineFragment.openProtocolList(fragment, (RelativeLayout) value);
            default:
                return MineFragment.updatePrescriptionCount(fragment, (PrescriptionCount) value);
        }
    }
}
