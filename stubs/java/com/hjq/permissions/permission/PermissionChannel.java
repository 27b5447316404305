package com.hjq.permissions.permission;

/**
 * Stand-in for PermissionChannel of XXPermissions (not served by the registry): how a permission is
 * requested, through Activity.requestPermissions or by opening a settings page for a result.
 */
public enum PermissionChannel {
    REQUEST_PERMISSIONS,
    START_ACTIVITY
}
