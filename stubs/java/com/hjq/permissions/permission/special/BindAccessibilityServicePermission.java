package com.hjq.permissions.permission.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for BindAccessibilityServicePermission of XXPermissions (not served by the registry): the special
 * permission android.permission.BIND_ACCESSIBILITY_SERVICE (Android 16 and later) for one service class of the app, kept by name. The
 * app only creates it from a parcel through SpecialPermissionCreator(0), which is also its CREATOR.
 */
public final class BindAccessibilityServicePermission extends SpecialPermission {
    public static final Parcelable.Creator<BindAccessibilityServicePermission> CREATOR = new SpecialPermissionCreator(0);

    private final String serviceClassName;

    public BindAccessibilityServicePermission(Parcel in) {
        // The grant state here comes only from checkSelfPermission, whereas XXPermissions checks
        // whether the service is enabled in the accessibility settings.
        super("android.permission.BIND_ACCESSIBILITY_SERVICE", 16);
        this.serviceClassName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceClassName);
    }
}
