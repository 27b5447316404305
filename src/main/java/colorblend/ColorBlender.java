/*
 * Interpolates between two ARGB colors through Material's ArgbEvaluatorCompat.
 */
package colorblend;

import com.google.android.material.animation.ArgbEvaluatorCompat;

/**
 * Material's ArgbEvaluatorCompat.evaluate under the name IndicatorAnimationState calls.
 */
public final class ColorBlender {

    private ColorBlender() {
    }

    /** The ARGB color fraction of the way from start to end. */
    public static int blend(float fraction, int start, int end) {
        // Uses the library's shared evaluator instance, so no evaluator object is created for each
        // call.
        return ArgbEvaluatorCompat.getInstance().evaluate(fraction, start, end);
    }
}
