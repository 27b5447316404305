/*
 * Builds a fresh transition from the settings, applies each setting only if it is set, and starts
 * the transition on the scene root.
 */
package app.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** androidx.transition.TransitionManager.beginDelayedTransition for a ViewTransition. */
public final class TransitionRunner {

    private TransitionRunner() {
    }

    public static void beginDelayed(ViewGroup sceneRoot, ViewTransition settings) {
        Transition transition = settings.create();
        // A duration of 0 is applied and makes the change instant; only a negative value keeps the
        // default.
        if (settings.duration >= 0) {
            transition.setDuration(settings.duration);
        }
        if (settings.interpolator != null) {
            transition.setInterpolator(settings.interpolator);
        }
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
