/*
 * One-argument callback bound to a ConsultViewModel, whose kind selects one of ten bodies. Kinds
 * 0, 1, 5, 6 and 7 take an ApiResponse and pass it to BaseViewModel.handleResponse together with
 * further handlers, chaining steps. For example, kind 7 hands its handler of kind 2, which expects
 * a VersionInfo, and kind 6 hands kind 8, which expects an AuditResult. The remaining kinds react
 * to a version, an error, a flag string, an audit result or a wait count, by launching coroutines
 * in the view model's androidx scope, logging, or refreshing the audit status.
 */
package app.audit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.l0_2;


import app.pharmacist.task.CommonActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import callback.ResponseCallback;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.bean.VersionInfo;
import com.cyrorio.pharmacist.bean.home.AuditResult;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import utils.AppUtils;


import kotlin.Unit;

import res.ResourceUtils;

import common.ErrorLog;

import viewmodel.BaseViewModel;
import viewmodel.FailureCallback;

public final class ConsultEventHandler implements Function1 {

    // Selects which callback body invoke runs
    public final int kind;
    /**
     * Every branch acts on this same view model, including the handlers it creates for chained
     * steps.
     */
    public final ConsultViewModel viewModel;

    public ConsultEventHandler(ConsultViewModel consultViewModel, int i) {
        this.kind = i;
        this.viewModel = consultViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConsultViewModel consultViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Wait-count response: the handler of kind 9 receives an Integer count, and
                // ErrorOrClickHandler kind 0 takes a Throwable and shows the network-error toast.
                ApiResponse waitCountResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(waitCountResponse, "apiResponse");
                BaseViewModel.handleResponse(consultViewModel, waitCountResponse, new ConsultEventHandler(consultViewModel, 9), null, new FailureCallback(1), new ErrorOrClickHandler(0), 4);
                return unit;
            case 1:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
                // The handler of kind 4 receives a String, logs it and refreshes the audit status;
                // ConsultBiHandler kind 1 also refreshes.
                BaseViewModel.handleResponse(consultViewModel, apiResponse, new ConsultEventHandler(consultViewModel, 4), null, new ConsultBiHandler(consultViewModel, 1), new CommonActionHandler(27), 4);
                return unit;
            case 2:
                VersionInfo versionInfo = (VersionInfo) obj;
                Context context = AppUtils.getAppContext();
                // Installed version code, or 0 when the package can't be looked up
                long appVersionCode;
                try {
                    PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0);
                    // From API 28 the long version code is read; older devices fall back to the
                    // int versionCode, widened to long.
                    appVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("", e.getMessage());
                    appVersionCode = 0L;
                }
                // A null VersionInfo counts as remote version 0, so it can never trigger the
                // update path.
                int appVersionCode2 = versionInfo != null ? versionInfo.getAppVersionCode() : 0;
                // Example: installed 105 and remote 110 gives true, so the update coroutine gets
                // versionInfo. Equal versions, or a higher installed version, launch
                // AuditSuspendFunction mode 1 instead. If the package lookup failed, installed is
                // 0, and any positive remote code takes the update path.
                boolean z = appVersionCode < ((long) appVersionCode2);
                if (z) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(null, consultViewModel, versionInfo, 9));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditSuspendFunction(1, null, consultViewModel));
                }
                return unit;
            case 3:
                // Failure path: the coroutine is launched first, then the network-error toast is
                // shown; the launch does not block the toast.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuditSuspendFunction(3, null, consultViewModel));
                ErrorLog.showToast(ResourceUtils.getString(R.string.tool_state_net_error_msg));
                return unit;
            case 4:
                // Logs the returned flag string, then re-requests the audit status so the screen
                // reflects the change.
                Log.e("devlog", "setReceiveFlag = " + ((String) obj));
                consultViewModel.refreshAuditStatus();
                return unit;
            case 5:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse2, "apiResponse");
                // Reached from refreshAuditStatus. On success, ResponseCallback kind 2 receives
                // both the view model and this same response object.
                BaseViewModel.handleResponse(consultViewModel, apiResponse2, new ResponseCallback(consultViewModel, 2, apiResponse2), null, new FailureCallback(1), new CommonActionHandler(26), 4);
                return unit;
            case 6:
                ApiResponse apiResponse3 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse3, "apiResponse");
                // On success, kind 8 receives the AuditResult. ConsultBiHandler kind 2 sends a new
                // wait-count request and launches AuditSuspendFunction mode 0.
                BaseViewModel.handleResponse(consultViewModel, apiResponse3, new ConsultEventHandler(consultViewModel, 8), null, new ConsultBiHandler(consultViewModel, 2), new CommonActionHandler(29), 4);
                return unit;
            case 7:
                ApiResponse apiResponse4 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse4, "apiResponse");
                BaseViewModel.handleResponse(consultViewModel, apiResponse4, new ConsultEventHandler(consultViewModel, 2), null, new ConsultBiHandler(consultViewModel, 0), new ConsultEventHandler(consultViewModel, 3), 4);
                return unit;
            case 8:
                AuditResult auditResult2 = (AuditResult) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(null, consultViewModel, auditResult2, 8));
                return unit;
            default:
                // Default covers kind 9 and any unexpected kind; the argument must be an Integer
                // wait count, which is logged and then passed into a launched coroutine.
                Integer num = (Integer) obj;
                ErrorLog.print("waitCount = " + num);
                BuildersKt.launch(ViewModelKt.getViewModelScope(consultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(null, consultViewModel, num, 7));
                return unit;
        }
    }
}
