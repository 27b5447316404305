package o4;

import android.app.Activity;

import androidx.appcompat.app.e0_2;

import com.hjq.permissions.fragment.PermissionFragmentApp;
import com.hjq.permissions.fragment.PermissionFragmentSupport;
import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' fragment factories (not served by the registry). Kind 0 works with the
 * platform's android.app.FragmentManager, kind 1 with androidx's FragmentManager of a
 * FragmentActivity; each adds its kind of request fragment.
 */
public final class FragmentFactory extends e0_2 {
    private final Object fragmentManager;
    private final int kind;

    public FragmentFactory(Activity activity, Object fragmentManager, int kind) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
    }

    @Override
    public void createAndCommitFragment(List<IPermission> permissions, PermissionChannel channel, Runnable onFinish) {
        switch (kind) {
            case 1: {
                PermissionFragmentSupport fragment = new PermissionFragmentSupport();
                fragment.setRequest(permissions, channel, onFinish);
                ((androidx.fragment.app.FragmentManager) fragmentManager).beginTransaction()
                    .add(fragment, PermissionFragmentSupport.class.getName())
                    .commitAllowingStateLoss();
                return;
            }
            default: {
                PermissionFragmentApp fragment = new PermissionFragmentApp();
                fragment.setRequest(permissions, channel, onFinish);
                ((android.app.FragmentManager) fragmentManager).beginTransaction()
                    .add(fragment, PermissionFragmentApp.class.getName())
                    .commitAllowingStateLoss();
                return;
            }
        }
    }
}
