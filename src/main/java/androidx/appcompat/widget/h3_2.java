/*
 * Exposes the state's animation fraction as an animatable Float, so an ObjectAnimator reads the
 * start value through get and pushes each frame's value through set.
 */
package androidx.appcompat.widget;

import android.util.Property;

import app.loadingindicator.IndicatorAnimationState;

/**
 * A merged android.util.Property (the int is not kept). Kind 5 is material's
 * loading indicator ANIMATION_FRACTION property on app/loadingindicator's IndicatorAnimationState:
 * get reads animationFraction, set applies it.
 */
public final class h3_2 extends Property<Object, Float> {
    public h3_2(Class<Float> type, String name, int kind) {
        super(type, name);
    }

    @Override
    public Float get(Object object) {
        return ((IndicatorAnimationState) object).animationFraction;
    }

    /**
     * set hands the value to applyAnimationFraction rather than assigning the field that get
     * reads.
     */
    @Override
    public void set(Object object, Float value) {
        ((IndicatorAnimationState) object).applyAnimationFraction(value);
    }
}
