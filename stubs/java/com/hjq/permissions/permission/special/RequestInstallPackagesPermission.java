package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for RequestInstallPackagesPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.REQUEST_INSTALL_PACKAGES (Android 26 and later). The app only creates it through
 * SpecialPermissionCreator(9), which is also its CREATOR.
 */
public final class RequestInstallPackagesPermission extends SpecialPermission {
    public static final Parcelable.Creator<RequestInstallPackagesPermission> CREATOR = new SpecialPermissionCreator(9);

    public RequestInstallPackagesPermission() {
        super("android.permission.REQUEST_INSTALL_PACKAGES", 26);
    }
}
