/*
 * Lifecycle observer that ties one back stack entry to a lifecycle. It fetches the navigator's
 * state through k_2.a() and marks the entry's transition complete when the event fits the entry's
 * place on the back stack.
 */
package j1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

/**
 * FragmentNavigator's fragment-view observer for one back stack entry:
 * once the view is resumed while the entry is on the back stack, or destroyed while it is not,
 * the entry's transition is complete.
 */
public final class h_2 implements LifecycleEventObserver {
    public final k_2 a;
    public final i1.h_2 b;

    public h_2(k_2 navigator, i1.h_2 entry) {
        this.a = navigator;
        this.b = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The state is fetched on every event rather than held, so the back stack check sees its
        // contents at that moment.
        NavigatorState state = a.a();
        NavBackStackEntry entry = b.entry;
        // A resume while the entry is still on the back stack finishes an incoming entry's
        // transition.
        if (event == Lifecycle.Event.ON_RESUME && state.getBackStack().getValue().contains(entry)) {
            state.markTransitionComplete(entry);
        }
        // A destroy after removal finishes an outgoing entry's transition. Other events, or a
        // resume after removal, change nothing.
        if (event == Lifecycle.Event.ON_DESTROY && !state.getBackStack().getValue().contains(entry)) {
            state.markTransitionComplete(entry);
        }
    }
}
