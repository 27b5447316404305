package workbench;

import com.cyrorio.pharmacist.module.main.MineFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ViewModelLazy producers of MineFragment, taken from the host activity: kinds 0 and 3 the
 * store, 1 and 4 the creation extras, 2 and 5 the default factory (0 to 2 for ConsultViewModel,
 * 3 to 5 for PrescriptionViewModel).
 */
public final class MineFragmentLambda extends Lambda implements Function0 {
    public final MineFragment fragment;
    public final int kind;

    public MineFragmentLambda(MineFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
