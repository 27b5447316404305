/*
 * Holds mutable public settings and leaves the choice of transition type to create. Because create
 * is package-private, every concrete subclass must live in this package.
 */
package app.transition;

import android.animation.TimeInterpolator;

/**
 * The settings of an androidx.transition Transition as the app's code writes them (fields, not
 * setters): duration in ms (-1 = the transition's default) and interpolator (null = default).
 * TransitionRunner turns it into the real transition.
 */
public abstract class ViewTransition {
    public long duration = -1L;
    public TimeInterpolator interpolator;

    /** The real androidx transition this stands for, before the settings are applied. */
    abstract androidx.transition.Transition create();
}
