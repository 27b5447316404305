package workbench;

import com.cyrorio.pharmacist.module.main.WorkBenchesFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ViewModelLazy producers of WorkBenchesFragment, taken from the host activity so the
 * fragment shares MainActivity's ConsultViewModel: kind 0 the store, 1 the creation extras, any
 * other the default factory.
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final WorkBenchesFragment fragment;
    public final int kind;

    public ViewModelProducer(WorkBenchesFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
