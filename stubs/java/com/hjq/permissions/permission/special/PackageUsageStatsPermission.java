package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for PackageUsageStatsPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.PACKAGE_USAGE_STATS (Android 21 and later). The app only creates it through
 * SpecialPermissionCreator(6), which is also its CREATOR.
 */
public final class PackageUsageStatsPermission extends SpecialPermission {
    public static final Parcelable.Creator<PackageUsageStatsPermission> CREATOR = new SpecialPermissionCreator(6);

    public PackageUsageStatsPermission() {
        // The grant state here comes from checkSelfPermission, whereas XXPermissions checks the
        // usage-stats app op.
        super("android.permission.PACKAGE_USAGE_STATS", 21);
    }
}
