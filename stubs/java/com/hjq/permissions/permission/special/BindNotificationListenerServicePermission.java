package com.hjq.permissions.permission.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for BindNotificationListenerServicePermission of XXPermissions (not served by the registry): the special
 * permission android.permission.BIND_NOTIFICATION_LISTENER_SERVICE (Android 18 and later) for one service class of the app, kept by name. The
 * app only creates it from a parcel through SpecialPermissionCreator(2), which is also its CREATOR.
 */
public final class BindNotificationListenerServicePermission extends SpecialPermission {
    public static final Parcelable.Creator<BindNotificationListenerServicePermission> CREATOR = new SpecialPermissionCreator(2);

    private final String serviceClassName;

    public BindNotificationListenerServicePermission(Parcel in) {
        // The grant state here comes only from checkSelfPermission, whereas XXPermissions checks
        // the enabled notification listeners in system settings.
        super("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", 18);
        this.serviceClassName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceClassName);
    }
}
