/*
 * Adds two default methods that only forward to the inherited cache calls, so implementers write
 * nothing beyond CircularRevealWidget's methods.
 */
package reveal;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Material's CircularRevealWidget under the name RevealAnimatorListener uses; the cache calls hand
 * on to the widget's own build/destroyCircularRevealCache.
 */
public interface RevealView extends CircularRevealWidget {

    default void buildRevealCache() {
        buildCircularRevealCache();
    }

    default void destroyRevealCache() {
        destroyCircularRevealCache();
    }
}
