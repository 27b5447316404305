/*
 * Parcelable.Creator shared by fourteen special-permission classes, with type choosing the class.
 * createFromParcel rebuilds one instance, and newArray makes an array of the same class; both use
 * the same type-to-class table, so a creator built for one type yields only that type. Types 0 to
 * 12 each map to one class, and any other value, negatives included, falls to
 * WriteSettingsPermission. Only types 0, 1, 2 and 5 read from the parcel; the rest build a fresh
 * instance and ignore its contents.
 */
package permission.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.permissions.permission.special.BindAccessibilityServicePermission;
import com.hjq.permissions.permission.special.BindDeviceAdminPermission;
import com.hjq.permissions.permission.special.BindNotificationListenerServicePermission;
import com.hjq.permissions.permission.special.BindVpnServicePermission;
import com.hjq.permissions.permission.special.ManageExternalStoragePermission;
import com.hjq.permissions.permission.special.NotificationServicePermission;
import com.hjq.permissions.permission.special.PackageUsageStatsPermission;
import com.hjq.permissions.permission.special.PictureInPicturePermission;
import com.hjq.permissions.permission.special.RequestIgnoreBatteryOptimizationsPermission;
import com.hjq.permissions.permission.special.RequestInstallPackagesPermission;
import com.hjq.permissions.permission.special.ScheduleExactAlarmPermission;
import com.hjq.permissions.permission.special.SystemAlertWindowPermission;
import com.hjq.permissions.permission.special.UseFullScreenIntentPermission;
import com.hjq.permissions.permission.special.WriteSettingsPermission;

public final class SpecialPermissionCreator implements Parcelable.Creator {
    public final int type;

    /**
     * type is fixed at construction. Both switches must agree on it, so adding a class means
     * adding the same case number to both.
     */
    public SpecialPermissionCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Object bindAccessibilityServicePermission;
        switch (this.type) {
            // Types 0 to 2 hand the whole parcel to the constructor, which does its own reading.
            case 0:
                bindAccessibilityServicePermission = new BindAccessibilityServicePermission(parcel);
                return bindAccessibilityServicePermission;
            case 1:
                bindAccessibilityServicePermission = new BindDeviceAdminPermission(parcel);
                return bindAccessibilityServicePermission;
            case 2:
                bindAccessibilityServicePermission = new BindNotificationListenerServicePermission(parcel);
                return bindAccessibilityServicePermission;
            case 3:
                // Types 3, 4 and 6 to 12 read nothing, so the parcel's read position is left where
                // it was.
                return new BindVpnServicePermission();
            case 4:
                return new ManageExternalStoragePermission();
            case 5:
                // Type 5 reads a single string, so the next item in the parcel must be that
                // string; a parcel written with one writeString yields it here.
                return new NotificationServicePermission(parcel.readString());
            case 6:
                return new PackageUsageStatsPermission();
            case 7:
                return new PictureInPicturePermission();
            case 8:
                return new RequestIgnoreBatteryOptimizationsPermission();
            case 9:
                return new RequestInstallPackagesPermission();
            case 10:
                return new ScheduleExactAlarmPermission();
            case 11:
                return new SystemAlertWindowPermission();
            case 12:
                return new UseFullScreenIntentPermission();
            // The default case also covers any type above 12; for example, type 13 returns a
            // WriteSettingsPermission.
            default:
                return new WriteSettingsPermission();
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // newArray(i) returns an array of i null slots of the class createFromParcel picks for
        // this type; i=0 gives an empty array.
        switch (this.type) {
            case 0:
                return new BindAccessibilityServicePermission[i];
            case 1:
                return new BindDeviceAdminPermission[i];
            case 2:
                return new BindNotificationListenerServicePermission[i];
            case 3:
                return new BindVpnServicePermission[i];
            case 4:
                return new ManageExternalStoragePermission[i];
            case 5:
                return new NotificationServicePermission[i];
            case 6:
                return new PackageUsageStatsPermission[i];
            case 7:
                return new PictureInPicturePermission[i];
            case 8:
                return new RequestIgnoreBatteryOptimizationsPermission[i];
            case 9:
                return new RequestInstallPackagesPermission[i];
            case 10:
                return new ScheduleExactAlarmPermission[i];
            case 11:
                return new SystemAlertWindowPermission[i];
            case 12:
                return new UseFullScreenIntentPermission[i];
            default:
                return new WriteSettingsPermission[i];
        }
    }
}
