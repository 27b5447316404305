package androidx.appcompat.app;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' PermissionFragmentFactory (not served by the registry) under the name
 * WebActivity's request pipeline casts to: adds the invisible fragment that asks for one group of
 * permissions and runs onFinish when the answer is back. o4.FragmentFactory implements it.
 */
public abstract class e0_2 {
    public abstract void createAndCommitFragment(List<IPermission> permissions, PermissionChannel channel, Runnable onFinish);
}
