/*
 * One SpringAnimation lasts as long as this object. Callers set spring and minimumVisibleChange,
 * then call animateTo, which applies both before every start.
 */
package spring;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;

/**
 * androidx.dynamicanimation's SpringAnimation (a final class) as LoadingIndicatorDrawable uses it:
 * the caller sets spring and minimumVisibleChange as fields, and animateTo hands them with the
 * final position to the held SpringAnimation.
 */
public final class SpringMotion {
    public final SpringAnimation animation;
    public SpringSettings spring;
    public float minimumVisibleChange;

    public SpringMotion(Object object, FloatPropertyCompat property) {
        this.animation = new SpringAnimation(object, property);
    }

    public void cancel() {
        animation.cancel();
    }

    public void animateTo(float finalPosition) {
        // A null spring leaves the animation's current force in place, so setting the field to
        // null never removes a force applied earlier.
        if (spring != null) {
            animation.setSpring(spring.force);
        }
        // A value of 0 or below keeps the last threshold applied; this field can change it but
        // never reset it.
        if (minimumVisibleChange > 0f) {
            animation.setMinimumVisibleChange(minimumVisibleChange);
        }
        animation.animateToFinalPosition(finalPosition);
    }
}
