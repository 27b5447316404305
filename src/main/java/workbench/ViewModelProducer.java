/*
 * Supplies one of the host activity's view-model pieces, chosen by kind, each time it is invoked.
 * It reads the activity at call time, so the fragment must be attached by then or requireActivity
 * throws.
 */
package workbench;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ViewModelLazy producers of a fragment, taken from the host activity so the fragment shares
 * the activity's view models: kind 0 the store, 1 the creation extras, 2 the default factory
 * (MineFragment counts 3 to 5 the same for its second view model).
 */
public class ViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 4 gives 4 % 3 = 1, the creation extras; a negative kind leaves a negative remainder
        // and takes the factory branch.
        switch (kind % 3) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
