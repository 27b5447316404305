package com.hjq.permissions.permission.special;

import android.os.Parcelable;

import com.hjq.permissions.permission.common.SpecialPermission;

import permission.creator.SpecialPermissionCreator;

/**
 * Stand-in for ScheduleExactAlarmPermission of XXPermissions (not served by the registry): the special
 * permission android.permission.SCHEDULE_EXACT_ALARM (Android 31 and later). The app only creates it through
 * SpecialPermissionCreator(10), which is also its CREATOR.
 */
public final class ScheduleExactAlarmPermission extends SpecialPermission {
    public static final Parcelable.Creator<ScheduleExactAlarmPermission> CREATOR = new SpecialPermissionCreator(10);

    public ScheduleExactAlarmPermission() {
        super("android.permission.SCHEDULE_EXACT_ALARM", 31);
    }
}
