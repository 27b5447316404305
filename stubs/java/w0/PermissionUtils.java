package w0;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionUtils (not served by the registry): the small helpers that
 * WebActivity's request pipeline calls. Permissions count as the same when their names are equal.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean packageEquals(String packageName, String otherPackageName) {
        return TextUtils.equals(packageName, otherPackageName);
    }

    public static boolean textEquals(String text, String otherText) {
        return TextUtils.equals(text, otherText);
    }

    public static boolean containsPermission(List<IPermission> permissions, IPermission permission) {
        for (IPermission item : permissions) {
            if (TextUtils.equals(item.getPermissionName(), permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<IPermission> asList(IPermission[] permissions) {
        ArrayList<IPermission> list = new ArrayList<>(permissions.length);
        Collections.addAll(list, permissions);
        return list;
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
