package com.hjq.permissions.permission.dangerous;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.common.DangerousPermission;

/**
 * Stand-in for StandardDangerousPermission of XXPermissions (not served by the registry): a runtime
 * permission given by name, with the Android version that introduced it and an optional group.
 * WebActivity's request pipeline checks the CREATOR field by reflection, so it is declared here with
 * this class as its type argument.
 */
public final class StandardDangerousPermission extends DangerousPermission {

    public static final Parcelable.Creator<StandardDangerousPermission> CREATOR = new Parcelable.Creator<StandardDangerousPermission>() {
        @Override
        public StandardDangerousPermission createFromParcel(Parcel source) {
            int fromAndroidVersion = source.readInt();
            String permissionName = source.readString();
            return new StandardDangerousPermission(fromAndroidVersion, permissionName, source.readString());
        }

        @Override
        public StandardDangerousPermission[] newArray(int size) {
            return new StandardDangerousPermission[size];
        }
    };

    private final int fromAndroidVersion;
    private final String permissionName;
    private final String permissionGroup;

    public StandardDangerousPermission(int fromAndroidVersion, String permissionName, String permissionGroup) {
        this.fromAndroidVersion = fromAndroidVersion;
        this.permissionName = permissionName;
        this.permissionGroup = permissionGroup;
    }

    @Override
    public String getPermissionName() {
        return permissionName;
    }

    @Override
    public String getPermissionGroup() {
        return permissionGroup;
    }

    @Override
    public int getFromAndroidVersion() {
        return fromAndroidVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromAndroidVersion);
        dest.writeString(permissionName);
        dest.writeString(permissionGroup);
    }
}
