package p4;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.SparseIntArray;
import android.view.Surface;

/**
 * Stand-in for XXPermissions' ActivityOrientationManager (not served by the registry). WebActivity's
 * request pipeline locks the screen orientation while a permission request runs and records the
 * locked value here by activity; unlock undoes that when the request has finished.
 */
public final class OrientationManager {
    public static final SparseIntArray orientations = new SparseIntArray();

    private OrientationManager() {
    }

    /**
     * Whether the screen is turned upside down (reverse portrait or reverse landscape).
     */
    public static boolean isReversed(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    public static synchronized void unlock(Activity activity) {
        int key = activity.hashCode();
        if (orientations.indexOfKey(key) < 0) {
            return;
        }
        if (activity.getRequestedOrientation() == orientations.get(key)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        orientations.delete(key);
    }
}
