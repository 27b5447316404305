/*
 * Permission result callback that routes by the kind stored in c_2. Only kind 5 acts, handing both
 * result lists and the callback itself to WebHelper.handlePermissionResult.
 */
package k;

import app.web.WebHelper;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's XXPermissions result callbacks, told apart by kind. Kind 5 is WebActivity's camera
 * request: WebHelper.handlePermissionResult answers the page with the result.
 */
public final class PermissionCallback extends c_2 implements OnPermissionCallback {

    public PermissionCallback(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
        // Any other kind ignores the result.
        if (this.a == 5) {
            // Wraps each list in a new ArrayList, so the helper gets lists separate from the
            // library's own.
            WebHelper.handlePermissionResult(new ArrayList(grantedList), new ArrayList(deniedList), this);
        }
    }
}
