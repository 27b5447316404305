package com.hjq.permissions.permission.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.appcompat.widget.a4_2;

import com.hjq.permissions.permission.PermissionChannel;

import java.util.List;

/**
 * Stand-in for IPermission of XXPermissions (com.github.getActivity:XXPermissions, not served by the
 * registry): one permission as the request pipeline in WebActivity handles it. The grant state comes
 * from the platform (Context.checkSelfPermission), so under Robolectric it follows
 * ShadowApplication's grant and deny.
 */
public interface IPermission extends Parcelable {

    String getPermissionName();

    /**
     * The Android version (SDK_INT) that introduced the permission.
     */
    int getFromAndroidVersion();

    PermissionChannel getPermissionChannel(Context context);

    boolean isGrantedPermission(Context context);

    /**
     * The page that a START_ACTIVITY permission is granted on: here the app's details page.
     */
    default Intent getPermissionSettingIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", context.getPackageName(), null));
    }

    /**
     * Permissions requested together share a group; null means the permission is requested alone.
     */
    default String getPermissionGroup() {
        return null;
    }

    /**
     * The permissions that stand for this one before getFromAndroidVersion(); null if none.
     */
    default List<IPermission> getOldPermissions() {
        return null;
    }

    default boolean isBackgroundPermission(Context context) {
        return false;
    }

    default boolean isSupportRequestPermission(Context context) {
        return getFromAndroidVersion() <= Build.VERSION.SDK_INT;
    }

    /**
     * Debug-mode check of a request against the app's manifest (null when it could not be read).
     */
    default void checkCompliance(Activity activity, List<IPermission> requestList, a4_2 manifestInfo) {
    }

    @Override
    default int describeContents() {
        return 0;
    }
}
