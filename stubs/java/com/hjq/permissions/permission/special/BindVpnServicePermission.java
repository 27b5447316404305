package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for BindVpnServicePermission of XXPermissions (not served by the registry): the special
 * permission android.permission.BIND_VPN_SERVICE (Android 14 and later). The app only creates it through
 * SpecialPermissionCreator(3), which is also its CREATOR.
 */
public final class BindVpnServicePermission extends SpecialPermission {
    public static final Parcelable.Creator<BindVpnServicePermission> CREATOR = new SpecialPermissionCreator(3);

    public BindVpnServicePermission() {
        // The grant state here comes from checkSelfPermission, whereas XXPermissions uses
        // VpnService.prepare.
        super("android.permission.BIND_VPN_SERVICE", 14);
    }
}
