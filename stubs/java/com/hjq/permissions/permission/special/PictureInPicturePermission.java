package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for PictureInPicturePermission of XXPermissions (not served by the registry): the special
 * permission android.permission.PICTURE_IN_PICTURE (Android 26 and later). The app only creates it through
 * SpecialPermissionCreator(7), which is also its CREATOR.
 */
public final class PictureInPicturePermission extends SpecialPermission {
    public static final Parcelable.Creator<PictureInPicturePermission> CREATOR = new SpecialPermissionCreator(7);

    public PictureInPicturePermission() {
        super("android.permission.PICTURE_IN_PICTURE", 26);
    }
}
