package androidx.media;

import android.app.Activity;

import androidx.appcompat.app.e0_2;
import androidx.lifecycle.a1_2;

import com.hjq.permissions.permission.base.IPermission;

import java.util.Iterator;
import java.util.List;

import p3.PermissionDescription;
import x4.ResultUtils;

/**
 * Stand-in for part of XXPermissions (not served by the registry) under the name WebActivity's
 * request pipeline uses: the step that runs after one group of permissions has been asked for (kind
 * 2, the only kind used). It asks for the next group that is still not granted, or, when none is
 * left, lets the request flow finish (a1_2.c()).
 */
public final class i_2 implements Runnable {
    private final a1_2 flow;
    private final Iterator<List<IPermission>> groups;
    private final Activity activity;
    private final e0_2 fragmentFactory;
    private final PermissionDescription description;

    public i_2(a1_2 flow, Iterator<List<IPermission>> groups, Activity activity, e0_2 fragmentFactory,
               PermissionDescription description, int kind) {
        this.flow = flow;
        this.groups = groups;
        this.activity = activity;
        this.fragmentFactory = fragmentFactory;
        this.description = description;
    }

    @Override
    public void run() {
        List<IPermission> next = null;
        while (groups.hasNext()) {
            next = groups.next();
            if (next == null || next.isEmpty()) {
                continue;
            }
            // The user may have granted this group meanwhile (for example on the settings page)
            if (ResultUtils.isGrantedAll(activity, next)) {
                next = null;
                continue;
            }
            break;
        }
        if (next == null || next.isEmpty()) {
            flow.c();
            return;
        }
        a1_2.f(activity, next, fragmentFactory, description, this);
    }
}
