/*
 * Animator listener that finishes a circular reveal on a RevealView. Mode 0 opens the reveal fully
 * at the end. Mode 1 builds the reveal cache at the start and destroys it at the end.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import reveal.RevealView;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final RevealView target;

    public RevealAnimatorListener(RevealView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        RevealView view = target;
        switch (mode) {
            case 0:
                RevealInfo revealInfo = view.getRevealInfo();
                // Float.MAX_VALUE as the radius makes the reveal circle cover the whole view, so
                // no part stays clipped after the animation.
                revealInfo.radius = Float.MAX_VALUE;
                view.setRevealInfo(revealInfo);
                return;
            // Any mode other than 0 destroys the cache here, including a mode that did not build
            // it at start.
            default:
                view.destroyRevealCache();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1:
                target.buildRevealCache();
                return;
            // Modes other than 1 defer to super, which does nothing in AnimatorListenerAdapter.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
