/*
 * Static helper that creates a Material provider on each call and returns the system animator
 * duration scale read through the content resolver.
 */
package motion;

import android.content.ContentResolver;

/**
 * Material's progressindicator.AnimatorDurationScaleProvider as LoadingIndicatorDrawable calls it
 * (statically): the system animator duration scale, handed on to the library's provider.
 */
public class AnimatorDurationScaleProvider {

    /**
     * 0 means animations are off in system settings, and 1 is normal speed.
     */
    public static float getSystemAnimatorDurationScale(ContentResolver contentResolver) {
        return new com.google.android.material.progressindicator.AnimatorDurationScaleProvider()
                .getSystemAnimatorDurationScale(contentResolver);
    }
}
