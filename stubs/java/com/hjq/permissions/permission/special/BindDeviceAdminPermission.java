package com.hjq.permissions.permission.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for BindDeviceAdminPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.BIND_DEVICE_ADMIN for one device-admin receiver of the app, kept by
 * name, with the explanation shown on the system page. The app only creates it from a parcel
 * through SpecialPermissionCreator(1), which is also its CREATOR.
 */
public final class BindDeviceAdminPermission extends SpecialPermission {
    public static final Parcelable.Creator<BindDeviceAdminPermission> CREATOR = new SpecialPermissionCreator(1);

    private final String receiverClassName;
    private final String extraAddExplanation;

    public BindDeviceAdminPermission(Parcel in) {
        // The grant state here comes only from checkSelfPermission, whereas XXPermissions asks
        // DevicePolicyManager whether the receiver is an active admin.
        super("android.permission.BIND_DEVICE_ADMIN", 8);
        this.receiverClassName = in.readString();
        this.extraAddExplanation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiverClassName);
        dest.writeString(extraAddExplanation);
    }
}
