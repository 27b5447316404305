package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for OnPermissionCallback of XXPermissions (com.github.getActivity:XXPermissions, not
 * served by the registry): receives the requested permissions split into granted and denied once
 * a request has finished.
 */
public interface OnPermissionCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
