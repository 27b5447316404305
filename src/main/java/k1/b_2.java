/*
 * ViewModel with no state of its own. The constructor accepts a SavedStateHandle, and an instance
 * carries nothing beyond what ViewModel itself holds.
 */
package k1;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * navigation's back-stack-entry SavedStateViewModel (NavBackStackEntryImpl's,
 * package-private in navigation 2.9): the view model made with an entry's SavedStateHandle. Nothing
 * reads the handle back from it, so it is not kept.
 */
public final class b_2 extends ViewModel {
    public b_2(SavedStateHandle handle) {
    }
}
