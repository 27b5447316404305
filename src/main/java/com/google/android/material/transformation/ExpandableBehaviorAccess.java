/*
 * Lets code outside this package reach two members of an ExpandableBehavior. The private
 * currentState field is read by reflection on every call. onExpandedStateChange is reachable
 * because protected members are visible within the same package.
 */
package com.google.android.material.transformation;

import android.view.View;

/**
 * What ui.animation.PreDrawExpandListener (a copy of ExpandableBehavior's own pre-draw listener)
 * needs of ExpandableBehavior: its current state, which the library keeps private, and its
 * protected onExpandedStateChange, reachable from this package.
 */
public final class ExpandableBehaviorAccess {

    private ExpandableBehaviorAccess() {
    }

    public static int currentState(ExpandableBehavior behavior) {
        try {
            // The lookup is on ExpandableBehavior itself, since a subclass's Class does not list
            // the field. It is repeated on each call.
            java.lang.reflect.Field field = ExpandableBehavior.class.getDeclaredField("currentState");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static boolean onExpandedStateChange(ExpandableBehavior behavior, View dependency, View child, boolean expanded, boolean animated) {
        return behavior.onExpandedStateChange(dependency, child, expanded, animated);
    }
}
