/*
 * Spring-animation property over an IndicatorAnimationState. The object passed in must be one, or
 * the casts throw ClassCastException. The kind argument is ignored.
 */
package com.google.android.material.button;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import app.loadingindicator.IndicatorAnimationState;

/**
 * A merged FloatPropertyCompat (the int is not kept). Kind 1 is material's loading
 * indicator morph-factor property on app/loadingindicator's IndicatorAnimationState: the spring
 * drives progressOffset, and each change redraws.
 */
public final class a_2 extends FloatPropertyCompat<Object> {
    public a_2(int kind) {
        super("morphFactor");
    }

    @Override
    public float getValue(Object object) {
        return ((IndicatorAnimationState) object).progressOffset;
    }

    @Override
    public void setValue(Object object, float value) {
        IndicatorAnimationState state = (IndicatorAnimationState) object;
        state.progressOffset = value;
        // A state without a drawable still takes the new value; only the redraw is skipped.
        if (state.drawable != null) {
            state.drawable.invalidateSelf();
        }
    }
}
