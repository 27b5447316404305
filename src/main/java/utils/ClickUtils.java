/*
 * Forwards to AppUtils.setOnClick, so binding here behaves like the other click helpers.
 */
package utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The click binding (AppUtils.setOnClick) under the name PrescriptionDetailActivity uses. */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void onClick(View view, Function1 block) {
        // Replaces any click listener already set on view.
        AppUtils.setOnClick(view, block);
    }
}
