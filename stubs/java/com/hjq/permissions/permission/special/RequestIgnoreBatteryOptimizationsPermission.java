package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for RequestIgnoreBatteryOptimizationsPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS (Android 23 and later). The app only creates it through
 * SpecialPermissionCreator(8), which is also its CREATOR.
 */
public final class RequestIgnoreBatteryOptimizationsPermission extends SpecialPermission {
    public static final Parcelable.Creator<RequestIgnoreBatteryOptimizationsPermission> CREATOR = new SpecialPermissionCreator(8);

    public RequestIgnoreBatteryOptimizationsPermission() {
        super("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", 23);
    }
}
