package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for SystemAlertWindowPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.SYSTEM_ALERT_WINDOW (Android 23 and later). The app only creates it through
 * SpecialPermissionCreator(11), which is also its CREATOR.
 */
public final class SystemAlertWindowPermission extends SpecialPermission {
    public static final Parcelable.Creator<SystemAlertWindowPermission> CREATOR = new SpecialPermissionCreator(11);

    public SystemAlertWindowPermission() {
        super("android.permission.SYSTEM_ALERT_WINDOW", 23);
    }
}
