/*
 * Static-only helper for linear interpolation. A fraction of 0 gives start and 1 gives stop; for
 * example, lerp(2, 6, 0.25) is 3.
 */
package app.bridge;

import androidx.graphics.shapes.Utils;

/**
 * graphics-shapes' Utils.interpolate under the name LoadingIndicatorDrawable calls.
 */
public final class Interpolation {

    private Interpolation() {
    }

    /** start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return Utils.interpolate(start, stop, fraction);
    }
}
