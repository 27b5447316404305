/*
 * Moves to the next indicator on each repeat of the looping animator: every repeat adds one to the
 * state's index and sends the spring toward the new value.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loadingindicator.IndicatorAnimationState;

/**
 * A merged AnimatorListener (the int is not kept). Kind 5 is material's loading
 * indicator animator listener on app/loadingindicator's IndicatorAnimationState: each repeat of the
 * 0-to-1 cycle moves on to the next indicator and springs the morph toward it.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final Object target;

    public c_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        IndicatorAnimationState state = (IndicatorAnimationState) target;
        // The index only grows here and is not wrapped to any count, so after three repeats from 0
        // the spring's target is 3.
        state.indicatorIndex++;
        state.springAnimation.animateTo(state.indicatorIndex);
    }
}
