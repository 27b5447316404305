/*
 * On each invoke, returns one of three objects from the fragment's host activity, chosen by type:
 * its ViewModelStore, its default creation extras, or its default ViewModelProvider factory. These
 * are the inputs a ViewModelProvider takes, so view models obtained through them share the
 * activity's store.
 */
package app.usercenter.listeners;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;

public final class ActivityStoreSupplier
    extends Lambda<Object>
    implements Function0<Object>
{
    public final int type;
    public final PrescriptionListFragment fragment;

    public ActivityStoreSupplier(PrescriptionListFragment fragment, int type) {
        // Arity zero, matching Function0.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must run only while it is attached.
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;

            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
