/*
 * Handles a tap on one row of the CA screen. The tapped row arrives as the argument, and the
 * stored CASignVo decides whether the tap may go ahead. A tap that passes either opens
 * SignActivity (kind 0) or launches an UploadCoroutine on the activity's view model, paired with
 * an UploadActionHandler. The status object is captured at construction, so a handler built from
 * an older CASignVo keeps checking those old values until a new handler replaces it.
 */
package app.ui.ca;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import app.pharmacist.task.PrescriptionViewModel;
import app.pharmacist.task.UploadActionHandler;
import app.pharmacist.task.UploadCoroutine;

import com.cyrorio.pharmacist.bean.home.CASignVo;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;

import kotlin.Unit;
import common.ErrorLog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Click handler for the CA signing screen. The kind picks the action. Every kind except 0 needs
 * both real-name verification and a signature before anything is sent.
 */
public final class CaStatusRowClickHandler implements Function1 {
    /**
     * 0 opens the signature screen; 1, 2 and every other value each start one upload.
     */
    public final int kind;
    /**
     * Read on every click and never refreshed here, so the gates see the statuses as they were at
     * construction.
     */
    public final CASignVo signVo;
    public final CaActivity activity;

    public CaStatusRowClickHandler(CASignVo signVo, CaActivity activity, int kind) {
        this.kind = kind;
        this.signVo = signVo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RelativeLayout layout;
        int caseIndex = this.kind;
        Unit unit = Unit.INSTANCE;
        CaActivity activity = this.activity;
        CASignVo vo = signVo;
        // Upload mapping by kind: 1 launches UploadCoroutine(1) with handler 1, and 2 launches
        // UploadCoroutine(0) with handler 9. Any other non-zero kind, such as 3 or -1, launches
        // UploadCoroutine(2) with handler 2.
        switch (caseIndex) {
            case 0:
                layout = (RelativeLayout) obj;
                // A null argument throws here, before any status is read or any toast is shown.
                Intrinsics.checkNotNullParameter(layout, "it");
                Integer caVerifyStatus = vo.getCaVerifyStatus();
                // Null counts as unverified. Checking it first keeps the unboxing comparison from
                // throwing. Only the value 1 opens the signature screen.
                if (caVerifyStatus == null || caVerifyStatus != 1) {
                    ErrorLog.showToast("请先进行实名认证");
                } else {
                    // Kind 0 never reads signStatus, so a user whose signature is already set can
                    // still open the signature screen.
                    Intent intent = new Intent(activity, SignActivity.class);
                    if (!(activity instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                }
                // Every path returns Unit, including the paths that only show a toast, because
                // Function1 must return a value.
                return unit;
            case 1:
                layout = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout, "it");
                Integer caVerifyStatus2 = vo.getCaVerifyStatus();
                // Both statuses must equal exactly 1. They are checked in this order, so an
                // unverified user sees the verification prompt even when no signature is set.
                if (caVerifyStatus2 == null || caVerifyStatus2 != 1) {
                    ErrorLog.showToast("请先进行实名认证");
                } else {
                    // Reached only when verification equals 1. For example, caVerifyStatus 1 with
                    // signStatus 0 or null shows the signature toast and sends nothing.
                    Integer signStatus = vo.getSignStatus();
                    if (signStatus == null || signStatus != 1) {
                        ErrorLog.showToast("请先设置电子签名");
                    } else {
                        PrescriptionViewModel prescriptionViewModel = activity.viewModel;
                        // Matches a Kotlin lateinit read. When viewModel is unset, the helper
                        // throws UninitializedPropertyAccessException naming viewModel, so the
                        // throw that follows is never reached.
                        if (prescriptionViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // viewModel must be assigned before this click arrives, otherwise the
                        // check above throws and no upload starts.
                        prescriptionViewModel.launchRequest(new UploadCoroutine(1, prescriptionViewModel, null), new UploadActionHandler(1, prescriptionViewModel));
                    }
                }
                return unit;
            // The same two gates as kind 1, in the same order; only the upload that follows
            // differs.
            case 2:
                layout = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout, "it");
                Integer caVerifyStatus3 = vo.getCaVerifyStatus();
                if (caVerifyStatus3 == null || caVerifyStatus3 != 1) {
                    ErrorLog.showToast("请先进行实名认证");
                } else {
                    Integer signStatus2 = vo.getSignStatus();
                    if (signStatus2 == null || signStatus2 != 1) {
                        ErrorLog.showToast("请先设置电子签名");
                    } else {
                        PrescriptionViewModel prescriptionViewModel2 = activity.viewModel;
                        if (prescriptionViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Each kind passes its own pair of codes to the upload. Here the pair is 0
                        // and 9, unlike kind 1 and the default, so change the two together.
                        prescriptionViewModel2.launchRequest(new UploadCoroutine(0, prescriptionViewModel2, null), new UploadActionHandler(9, prescriptionViewModel2));
                    }
                }
                return unit;
            // Every kind other than 0, 1 and 2 ends up here, so an unexpected value still starts
            // an upload once both statuses are 1.
            default:
                layout = (RelativeLayout) obj;
                Intrinsics.checkNotNullParameter(layout, "it");
                Integer caVerifyStatus4 = vo.getCaVerifyStatus();
                if (caVerifyStatus4 == null || caVerifyStatus4 != 1) {
                    ErrorLog.showToast("请先进行实名认证");
                } else {
                    Integer signStatus3 = vo.getSignStatus();
                    if (signStatus3 == null || signStatus3 != 1) {
                        ErrorLog.showToast("请先设置电子签名");
                    } else {
                        PrescriptionViewModel prescriptionViewModel3 = activity.viewModel;
                        if (prescriptionViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // UploadCoroutine kind 2 calls partTimeAgreement inside the repository and
                        // is paired with UploadActionHandler(2).
                        prescriptionViewModel3.launchRequest(new UploadCoroutine(2, prescriptionViewModel3, null), new UploadActionHandler(2, prescriptionViewModel3));
                    }
                }
                return unit;
        }
    }
}
