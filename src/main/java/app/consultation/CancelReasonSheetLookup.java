/*
 * Function0 that returns, by mode, one lookup object of the activity hosting the sheet: 0 gives
 * its ViewModelStore, 1 its default creation extras, and any other value its default factory.
 */
package app.consultation;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet;

// Supplies the host activity's view model store, creation extras or factory.
public final class CancelReasonSheetLookup extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final CancelReasonBottomSheet sheet;

    public CancelReasonSheetLookup(CancelReasonBottomSheet sheet, int mode) {
        super(0);
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each call resolves requireActivity() again, which throws
        // IllegalStateException while the sheet is not attached.
        switch (mode) {
            case 0:
                {
                    ViewModelStore viewModelStore = sheet.requireActivity().getViewModelStore();
                    return viewModelStore;
                }
            case 1:
                return sheet.requireActivity().getDefaultViewModelCreationExtras();
            default:
                {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = sheet.requireActivity().getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
