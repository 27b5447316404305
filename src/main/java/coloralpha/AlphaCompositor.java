/*
 * Combines a color with an extra 0-255 alpha through Material's MaterialColors.
 */
package coloralpha;

import com.google.android.material.color.MaterialColors;

/**
 * Material's MaterialColors.compositeARGBWithAlpha under the name LoadingIndicatorDrawable calls.
 */
public final class AlphaCompositor {

    private AlphaCompositor() {
    }

    /** The color with its alpha scaled by alpha / 255. */
    public static int compositeWithAlpha(int color, int alpha) {
        // The color's own alpha is multiplied by alpha / 255, so an opaque color with alpha 128
        // gets alpha 0x80.
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }
}
