package app.loadingindicator;

import android.animation.ObjectAnimator;

import androidx.appcompat.widget.h3_2;

import colorblend.ColorBlender;

import app.loadingindicator.LoadingIndicatorSpec;

import spring.SpringMotion;

import stdlib.StdlibHelpers;

/**
 * Shared animation state for {@link LoadingIndicatorDrawable}.
 *
 * <p>Holds the animator, the spring and the particle state, and invalidates the drawable when the
 * state changes so that it can draw the current state.
 */
public final class IndicatorAnimationState {
    /**
     * Handed to ObjectAnimator.ofFloat by LoadingIndicatorDrawable, which animates it from 0 to 1.
     */
    public static final h3_2 ANIMATION_FRACTION_PROPERTY =
            new h3_2(Float.class, "animationFraction", 5);

    public float animationFraction;
    public int indicatorIndex;
    public float progressOffset;
    public LoadingIndicatorDrawable drawable;
    public LoadingIndicatorSpec spec;

    public ObjectAnimator animator;
    public SpringMotion springAnimation;
   public SegmentState segmentState;

    public static final com.google.android.material.button.a_2 SPRING_FORCE_SCALE =
            new com.google.android.material.button.a_2(1);

   // Blends the particle color between the colors of the previous and the current indicator index
   public void applyAnimationFraction(float fraction) {
        this.animationFraction = fraction;
        segmentState.segmentPosition = fraction;
        int previousIndex = indicatorIndex - 1;
        // spec.d must not be empty, because a zero length makes the modulo below throw
        // ArithmeticException.
        int colorCount = spec.d.length;
        int colorIndex = previousIndex % colorCount;
        int nextColorIndex = (colorIndex + 1) % colorCount;
        // Example: with indicatorIndex 1 and three colors, the indexes are 0 and 1, and fraction
        // 0.25 blends a quarter of the way toward color 1.
        int colors = spec.d[colorIndex];
        int nextColor = spec.d[nextColorIndex];
        segmentState.colorIndex =
                ColorBlender.blend(StdlibHelpers.clamp(fraction - previousIndex, 0f, 1f), colors, nextColor);
        // Stays null until a LoadingIndicatorDrawable attaches itself in its constructor.
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
