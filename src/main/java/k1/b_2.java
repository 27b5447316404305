package k1;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * R8's name for navigation's back-stack-entry SavedStateViewModel (NavBackStackEntryImpl's,
 * package-private in navigation 2.9): the view model that keeps an entry's SavedStateHandle.
 */
public final class b_2 extends ViewModel {
    public final SavedStateHandle handle;

    public b_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
