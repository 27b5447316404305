package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.CoroutineScope;

/**
 * lifecycle's static Kotlin helpers under the name R8 gave them: g is ViewModel.viewModelScope,
 * e is LifecycleOwner.lifecycleScope, c is SavedStateHandleSupport.createSavedStateHandle.
 */
public final class u0_2 {

    private u0_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static SavedStateHandle c(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
