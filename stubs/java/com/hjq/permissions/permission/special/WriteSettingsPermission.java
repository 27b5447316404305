package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for WriteSettingsPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.WRITE_SETTINGS (Android 23 and later). The app only creates it through
 * SpecialPermissionCreator(13), which is also its CREATOR.
 */
public final class WriteSettingsPermission extends SpecialPermission {
    public static final Parcelable.Creator<WriteSettingsPermission> CREATOR = new SpecialPermissionCreator(13);

    public WriteSettingsPermission() {
        super("android.permission.WRITE_SETTINGS", 23);
    }
}
