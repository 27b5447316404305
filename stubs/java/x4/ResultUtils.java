package x4;

import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionApi (not served by the registry): whether every permission of
 * a list is granted, as the platform reports it.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static boolean isGrantedAll(Context context, List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }
}
