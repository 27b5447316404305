package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for ManageExternalStoragePermission of XXPermissions (not served by the registry): the special
 * permission android.permission.MANAGE_EXTERNAL_STORAGE (Android 30 and later). The app only creates it through
 * SpecialPermissionCreator(4), which is also its CREATOR.
 */
public final class ManageExternalStoragePermission extends SpecialPermission {
    public static final Parcelable.Creator<ManageExternalStoragePermission> CREATOR = new SpecialPermissionCreator(4);

    /**
     * The grant state here comes from checkSelfPermission, whereas XXPermissions checks
     * Environment.isExternalStorageManager().
     */
    public ManageExternalStoragePermission() {
        super("android.permission.MANAGE_EXTERNAL_STORAGE", 30);
    }
}
