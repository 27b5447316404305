/*
 * Lets an implementer answer an accessibility action by writing canHandleDrag alone. perform
 * ignores the command arguments and returns canHandleDrag's result, which reports whether the
 * action was handled.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * androidx.core's AccessibilityViewCommand, as the merged DispatchCallback
 * implements it: the library's perform hands on to canHandleDrag (BottomSheetDragHandleView's
 * click action).
 */
public interface d0_2 extends AccessibilityViewCommand {

    boolean canHandleDrag(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return canHandleDrag(view);
    }
}
