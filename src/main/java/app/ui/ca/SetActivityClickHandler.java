/*
 * Routes SetActivity's UI events by kind. Kinds 0 to 2 open the change-phone, change-password and
 * notification-settings screens. Kinds 3 and 4 show a CommonBottomDialog for logout or cache
 * clearing, and its confirm button runs SetActivityCallback with kind 1 or 0. Kind 5 takes a
 * Boolean and, when it is true, clears the stored token and restarts at the password login screen.
 * Any other kind opens WebStrActivity with the "About us" page. The argument type changes with
 * kind (RelativeLayout, TextView or Boolean), so each instance must be attached to a matching
 * source.
 */
package app.ui.ca;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pharmacist.task.PrescriptionViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import storage.AppStorage;
import utils.AppUtils;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePassWordActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePhoneActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.NotifySetActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;
import com.cyrorio.pharmacist.web.WebStrActivity;
import com.cyrorio.pharmacist.widget.CommonBottomDialog;

import agreement.AgreementConfig;
import kotlin.Pair;
import kotlin.Unit;
import session.SessionManager;

public final class SetActivityClickHandler implements Function1 {
    /**
     * This picks both the branch and the argument type invoke casts to; a mismatched pairing
     * throws ClassCastException.
     */
    public final int kind;
    public final SetActivity activity;

    public SetActivityClickHandler(SetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CommonBottomDialog commonBottomDialog;
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        SetActivity activity = this.activity;
        switch (caseIndex) {
            case 0:
                RelativeLayout layout = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout, "it");
                Intent intent = new Intent(activity, ChangePhoneActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, so the flags are added only in that case.
                if (!(activity instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                activity.startActivity(intent);
                return unit;
            case 1:
                RelativeLayout layout2 = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout2, "it");
                Intent intent2 = new Intent(activity, ChangePassWordActivity.class);
                if (!(activity instanceof Activity)) {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                activity.startActivity(intent2);
                return unit;
            case 2:
                RelativeLayout layout3 = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout3, "it");
                Intent intent3 = new Intent(activity, NotifySetActivity.class);
                if (!(activity instanceof Activity)) {
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                activity.startActivity(intent3);
                return unit;
            case 3:
                TextView view = (TextView) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // This only touches the companion object; the dialog is then built with its plain
                // constructor.
                CommonBottomDialog.Companion.getClass();
                commonBottomDialog = new CommonBottomDialog();
                // The title, under the "arg_title" key, asks "Are you sure you want to log out?".
                commonBottomDialog.setArguments(AppUtils.bundleOf(new Pair("arg_title", "确定要退出登录吗？")));
                // Confirming only runs SetActivityCallback kind 1, which sets viewModel.emptyState
                // to TRUE; this branch does not log out itself.
                commonBottomDialog.setOnConfirmClick(new SetActivityCallback(activity, 1));
                commonBottomDialog.show(activity.getSupportFragmentManager(), "CommonBottomDialog");
                return unit;
            case 4:
                RelativeLayout layout4 = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout4, "it");
                CommonBottomDialog.Companion.getClass();
                commonBottomDialog = new CommonBottomDialog();
                // The title asks "Are you sure you want to clear the local cache?". Confirming
                // runs SetActivityCallback kind 0, which starts SetCacheManager mode 1 on IO.
                commonBottomDialog.setArguments(AppUtils.bundleOf(new Pair("arg_title", "您确定要清除本地缓存吗？")));
                commonBottomDialog.setOnConfirmClick(new SetActivityCallback(activity, 0));
                commonBottomDialog.show(activity.getSupportFragmentManager(), "CommonBottomDialog");
                return unit;
            case 5:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null Boolean; false leaves everything
                // as it is.
                if (bool) {
                    // The SessionManager singleton is created if it is missing and then only
                    // checked for non-null; the token itself is cleared through AppStorage.kv.
                    if (SessionManager.instance == null) {
                        SessionManager.instance = new SessionManager();
                    }
                    Intrinsics.checkNotNull(SessionManager.instance);
                    // Writes an empty string over user_token rather than removing the key.
                    AppStorage.kv.encode("user_token", "");
                    activity.finish();
                    Intent intent5 = new Intent(activity, LoginPasswordActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the whole task, so pressing Back from the
                    // login screen cannot return to any earlier screen.
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent5);
                }
                return unit;
            default:
                RelativeLayout layout5 = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout5, "it");
                PrescriptionViewModel prescriptionViewModel = activity.viewModel;
                if (prescriptionViewModel != null) {
                    ((AgreementConfig) prescriptionViewModel.settingsLazy.getValue()).getClass();
                    // WebStrActivity gets the URL under "extra_Str", not the "extra_url" key that
                    // WebActivity uses; kind=3 selects the About page.
                    Intent putExtra = new Intent(activity, WebStrActivity.class).putExtra("extra_Str", "https://agreements.example/agreement?userType=2&kind=3").putExtra("extra_title", "关于我们");
                    activity.startActivity(putExtra);
                    return unit;
                }
                // Thrown when viewModel is null, before any screen starts.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
