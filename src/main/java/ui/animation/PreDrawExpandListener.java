package ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;
import com.google.android.material.transformation.ExpandableBehaviorAccess;

import expandable.ExpandableHost;

/**
 * One-shot pre-draw hook that calls the behavior's onExpandedStateChange only if its current state
 * still equals targetState.
 * callback must also be a FloatingActionButton, or the cast throws ClassCastException.
 */
public final class PreDrawExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int targetState;
    public final ExpandableHost callback;

    public PreDrawExpandListener(ExpandableBehavior behavior, View view, int targetState, ExpandableHost erb) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.callback = erb;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Unregister first so this runs only once; left registered, it would fire before every
        // frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (ExpandableBehaviorAccess.currentState(behavior) == targetState) {
            ExpandableHost callback = this.callback;
            ExpandableBehaviorAccess.onExpandedStateChange(behavior, (View) callback, view, ((FloatingActionButton) callback).isExpanded(), false);
        }
        // Returning false cancels the current drawing pass, so the next frame draws with whatever
        // onExpandedStateChange changed.
        return false;
    }
}
