package com.hjq.permissions.fragment;

import android.app.Fragment;
import android.content.Intent;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' request fragment for a plain Activity (not served by the registry): an
 * invisible platform android.app.Fragment that, once resumed, asks for its permissions (requestPermissions, or the
 * settings page of the first one for a START_ACTIVITY request), removes itself when the answer
 * arrives and then runs onFinish. The answer itself is read afterwards from the platform.
 */
public final class PermissionFragmentApp extends Fragment {
    private static final int REQUEST_CODE = 1026;

    private List<IPermission> permissions;
    private PermissionChannel channel;
    private Runnable onFinish;
    private boolean requested;

    public void setRequest(List<IPermission> permissions, PermissionChannel channel, Runnable onFinish) {
        this.permissions = permissions;
        this.channel = channel;
        this.onFinish = onFinish;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested) {
            return;
        }
        requested = true;
        // Recreated by the system without a request: nothing to ask for.
        if (permissions == null || permissions.isEmpty()) {
            finishRequest();
            return;
        }
        if (channel == PermissionChannel.START_ACTIVITY) {
            startActivityForResult(permissions.get(0).getPermissionSettingIntent(getActivity()), REQUEST_CODE);
            return;
        }
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).getPermissionName();
        }
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            finishRequest();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            finishRequest();
        }
    }

    private void finishRequest() {
        Runnable finish = onFinish;
        onFinish = null;
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (finish != null) {
            finish.run();
        }
    }
}
