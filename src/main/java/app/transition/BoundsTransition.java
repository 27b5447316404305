/*
 * Each create call returns a fresh ChangeBounds, so settings applied by TransitionRunner never
 * carry over between runs.
 */
package app.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

/** androidx.transition.ChangeBounds, with ViewTransition's settings. */
public final class BoundsTransition extends ViewTransition {
    @Override
    Transition create() {
        return new ChangeBounds();
    }
}
