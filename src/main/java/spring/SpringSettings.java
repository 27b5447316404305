/*
 * Each setter changes the one held force and returns this, so calls chain. Every SpringMotion
 * given these settings then shares the same force object.
 */
package spring;

import androidx.dynamicanimation.animation.SpringForce;

/**
 * androidx.dynamicanimation's SpringForce (a final class) under the name LoadingIndicatorDrawable
 * uses: the setters hand on to the held force.
 */
public final class SpringSettings {
    public final SpringForce force = new SpringForce();

    public SpringSettings setStiffness(float stiffness) {
        force.setStiffness(stiffness);
        return this;
    }

    public SpringSettings setDampingRatio(float dampingRatio) {
        force.setDampingRatio(dampingRatio);
        return this;
    }
}
