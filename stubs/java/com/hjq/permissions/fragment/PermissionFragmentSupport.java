package com.hjq.permissions.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' request fragment for androidx (not served by the registry): an
 * invisible fragment that, once resumed, asks for its permissions (requestPermissions, or the
 * settings page of the first one for a START_ACTIVITY request), removes itself when the answer
 * arrives and then runs onFinish. The answer itself is read afterwards from the platform.
 */
public final class PermissionFragmentSupport extends Fragment {
    private static final int REQUEST_CODE = 1025;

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
            startActivityForResult(permissions.get(0).getPermissionSettingIntent(requireContext()), REQUEST_CODE);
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
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (finish != null) {
            finish.run();
        }
    }
}
