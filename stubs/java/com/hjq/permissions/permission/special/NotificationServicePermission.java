package com.hjq.permissions.permission.special;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for NotificationServicePermission of XXPermissions (not served by the registry): the
 * library's own special permission for showing notifications (Android 4.4 and later), optionally
 * for one notification channel. The app only creates it through SpecialPermissionCreator(5), which
 * is also its CREATOR and reads the channel ID back.
 */
public final class NotificationServicePermission extends SpecialPermission {
    public static final Parcelable.Creator<NotificationServicePermission> CREATOR = new SpecialPermissionCreator(5);

    private final String channelId;

    public NotificationServicePermission(String channelId) {
        // The grant state here comes from checkSelfPermission and ignores channelId, whereas
        // XXPermissions checks whether notifications, or that channel, are enabled.
        super("android.permission.NOTIFICATION_SERVICE", 19);
        this.channelId = channelId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
    }
}
