/*
 * Six untyped slots whose meaning is set by the constructor used, plus the two steps of a
 * permission request. f asks for one group of permissions: it picks a request channel and checks
 * with the description before anything is shown. c ends the request: it reads the kept activity,
 * permission list and callback, sorts the permissions by their current state and reports the
 * result. The permission constructor keeps all six request parts together so that c can reach them
 * after every group is done.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyrorio.pharmacist.base.view.CustomHintEditText;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

import p3.PermissionDescription;
import p4.OrientationManager;
import w0.PermissionUtils;

/**
 * Two classes under one name, told apart by the constructor:
 * - the view binding of activity_change_phone (ChangePhoneActivity): a root, b etCode, c etPhone,
 *   d tvGetSms, e tvSave;
 * - XXPermissions' flow of one permission request, whose first part is inlined in WebActivity
 *   (XXPermissions is not served; the rest of it is a stand-in in stubs/java): a activity,
 *   b requested permissions, c fragment factory, d description, e interceptor, f callback.
 */
public final class a1_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public a1_2(LinearLayout root, CustomHintEditText etCode, CustomHintEditText etPhone, TextView tvGetSms,
                AppCompatTextView tvSave) {
        this.a = root;
        this.b = etCode;
        this.c = etPhone;
        this.d = tvGetSms;
        this.e = tvSave;
        this.f = null;
    }

    /**
     * Argument order differs from field order: description goes into d and interceptor into e.
     */
    public a1_2(Activity activity, List<IPermission> permissions, e0_2 fragmentFactory, Object interceptor,
                PermissionDescription description, OnPermissionCallback callback) {
        this.a = activity;
        this.b = permissions;
        this.c = fragmentFactory;
        this.d = description;
        this.e = interceptor;
        this.f = callback;
    }

    /**
     * Request flow: every group has been asked for. Splits the requested permissions into granted
     * and denied as the platform now reports them, releases the screen orientation and hands the
     * result to the callback, which is all the default interceptor (e) does with it.
     */
    public void c() {
        Activity activity = (Activity) this.a;
        // If PermissionUtils reports the activity unavailable, the flow ends here: there is no
        // orientation unlock and no callback.
        if (PermissionUtils.isActivityUnavailable(activity)) {
            return;
        }
        List<IPermission> permissions = (List<IPermission>) this.b;
        // Both lists are sized to the whole request, since either one may receive every
        // permission.
        ArrayList<IPermission> grantedList = new ArrayList<>(permissions.size());
        ArrayList<IPermission> deniedList = new ArrayList<>(permissions.size());
        for (IPermission permission : permissions) {
            // Each state is read again from the platform at this point, so a permission granted
            // before the request still ends up in grantedList.
            if (permission.isGrantedPermission(activity)) {
                grantedList.add(permission);
            } else {
                deniedList.add(permission);
            }
        }
        // The unlock comes before the callback, so it happens even if the callback throws.
        OrientationManager.unlock(activity);
        OnPermissionCallback callback = (OnPermissionCallback) this.f;
        // With a null callback the orientation is still unlocked and the lists are dropped. For
        // example, a request for two permissions where only the first is granted reports
        // onResult([first], [second]).
        if (callback != null) {
            callback.onResult(grantedList, deniedList);
        }
    }

    /**
     * Request flow: asks for one group of permissions through the fragment factory, after the
     * description has agreed; finishRunnable runs once the answer is back (or at once when there
     * is nothing to ask for).
     */
    public static void f(Activity activity, List<IPermission> permissions, e0_2 fragmentFactory,
                         PermissionDescription description, Runnable finishRunnable) {
        // An empty group finishes at once, without asking the description.
        if (permissions.isEmpty()) {
            finishRunnable.run();
            return;
        }
        // The group starts on the REQUEST_PERMISSIONS channel, and a single member that reports
        // any other channel moves the whole group to START_ACTIVITY. For example, in a group of
        // three where only the second differs, all three go through START_ACTIVITY.
        PermissionChannel channel = PermissionChannel.REQUEST_PERMISSIONS;
        for (IPermission permission : permissions) {
            if (permission.getPermissionChannel(activity) != PermissionChannel.REQUEST_PERMISSIONS) {
                channel = PermissionChannel.START_ACTIVITY;
                break;
            }
        }
        // Before Android 6.0 runtime permissions are granted at install time
        if (channel == PermissionChannel.REQUEST_PERMISSIONS && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Only the REQUEST_PERMISSIONS channel is skipped below M; START_ACTIVITY groups are
            // still asked for there.
            finishRunnable.run();
            return;
        }
        // The lambda needs an effectively final value, and channel is reassigned above, so it is
        // copied here.
        final PermissionChannel requestChannel = channel;
        // finishRunnable is passed both as the description's other outcome and as the fragment's
        // completion, so either path ends in it.
        description.askWhetherRequestPermission(activity, permissions,
            () -> fragmentFactory.createAndCommitFragment(permissions, requestChannel, finishRunnable), finishRunnable);
    }
}
