package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for UseFullScreenIntentPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.USE_FULL_SCREEN_INTENT (Android 34 and later). The app only creates it through
 * SpecialPermissionCreator(12), which is also its CREATOR.
 */
public final class UseFullScreenIntentPermission extends SpecialPermission {
    public static final Parcelable.Creator<UseFullScreenIntentPermission> CREATOR = new SpecialPermissionCreator(12);

    public UseFullScreenIntentPermission() {
        super("android.permission.USE_FULL_SCREEN_INTENT", 34);
    }
}
