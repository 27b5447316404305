package p3;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' default OnPermissionDescription (not served by the registry): it shows
 * no explanation and lets every request go ahead at once.
 */
public class PermissionDescription {
    public void askWhetherRequestPermission(Activity activity, List<IPermission> permissions,
                                            Runnable continueRequestRunnable, Runnable breakRequestRunnable) {
        continueRequestRunnable.run();
    }
}
