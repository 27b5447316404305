package com.hjq.permissions.permission.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.widget.a4_2;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for DangerousPermission of XXPermissions (not served by the registry): a runtime
 * permission, requested with Activity.requestPermissions and checked with checkSelfPermission.
 * Before Android 6.0 runtime permissions are granted at install time.
 */
public abstract class DangerousPermission implements IPermission {

    @Override
    public PermissionChannel getPermissionChannel(Context context) {
        return PermissionChannel.REQUEST_PERMISSIONS;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(getPermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A runtime permission can only be granted when the manifest declares it.
     */
    @Override
    public void checkCompliance(Activity activity, List<IPermission> requestList, a4_2 manifestInfo) {
        if (manifestInfo == null || manifestInfo.b.contains(getPermissionName())) {
            return;
        }
        throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file "
            + "<uses-permission android:name=\"" + getPermissionName() + "\" />");
    }
}
