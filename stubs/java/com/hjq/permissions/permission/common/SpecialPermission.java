package com.hjq.permissions.permission.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

/**
 * Stand-in for SpecialPermission of XXPermissions (not served by the registry): a permission that
 * the user grants on a settings page. The app only builds these objects (through
 * permission.creator.SpecialPermissionCreator) and never requests one; the stand-in opens the app's
 * details page and reads the grant state from checkSelfPermission, the state Robolectric's
 * ShadowApplication sets.
 */
public abstract class SpecialPermission implements IPermission {
    private final String permissionName;
    private final int fromAndroidVersion;

    protected SpecialPermission(String permissionName, int fromAndroidVersion) {
        this.permissionName = permissionName;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    @Override
    public int getFromAndroidVersion() {
        return fromAndroidVersion;
    }

    @Override
    public PermissionChannel getPermissionChannel(Context context) {
        return PermissionChannel.START_ACTIVITY;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes what the matching SpecialPermissionCreator branch reads back: nothing, unless a
     * subclass carries more.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
