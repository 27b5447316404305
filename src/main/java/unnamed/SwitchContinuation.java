/*
 * Lets one ValueCollector class stand in for several unrelated collectors: kind picks the branch,
 * target is the object that branch acts on and obj is the collected value. Each branch casts
 * target and obj to fixed types, so pairing a kind with the wrong objects throws
 * ClassCastException. The branches handle a captcha result for CaptchaDialogFragment, a relayout
 * of a SlidingPaneLayout, an ApiResponse passed to a function, a Boolean that can send
 * MainActivity to the SMS login screen, a cancel-reason sheet state, a web link opened from
 * CaActivity and a finish flag for SignActivity. The continuation argument is not used.
 */
package unnamed;

import app.bridge.AppConfigHolder;
import app.consultation.CancelDialogUiState;
import app.consultation.CancelReasonAdapter;
import app.auth.AuthModule;
import app.auth.CaptchaResult;
import app.auth.CaptchaVerifyCallback;
import app.auth.LoginWithTicket;
import app.coroutines.flow.ValueCollector;
import app.coroutines.intrinsics.SuspendState;
import app.coroutines.resume.Resumable;
import app.databinding.CancelReasonSheetBinding;
import app.transition.BoundsTransition;
import app.transition.TransitionRunner;
import app.transition.ViewTransition;
import app.web.WebParams;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.animation.PathInterpolator;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.cyrorio.pharmacist.bean.ApiResponse;
import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.prescribe.CancelReasonBottomSheet;
import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
public final class SwitchContinuation implements ValueCollector {
    /**
     * Selects the branch in handle; values 0 to 5 have their own cases, and any other value falls
     * to the SignActivity case.
     */
    public final int kind;
    public final Object target;

    public SwitchContinuation(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.coroutines.flow.ValueCollector
    public final Object handle(Object obj, Resumable continuation) {
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CaptchaResult captchaResult = (CaptchaResult) obj;
                CaptchaDialogFragment fragment = (CaptchaDialogFragment) target;
                int code = captchaResult.code;
                String randStr = captchaResult.randStr;
                String ticket = captchaResult.ticket;
                // Code 0 means success and 2 means the user closed the captcha; every other code
                // is treated as an error, and all three paths dismiss the dialog.
                if (code == 0) {
                    Log.d("CaptchaDialog", "Success!");
                    AuthModule authModule = fragment.viewModel;
                    if (authModule != null) {
                        String phone = authModule.mobile;
                        // Null ticket or randStr values become empty strings, so LoginWithTicket
                        // always receives non-null strings.
                        if (ticket == null) {
                            ticket = "";
                        }
                        if (randStr == null) {
                            randStr = "";
                        }
                        Log.e("janedoe", "captchaSms: " + phone);
                        // Without a known mobile number no login is attempted, but the dialog is
                        // still dismissed.
                        if (phone != null) {
                            authModule.loginWithTicket(new LoginWithTicket(authModule, phone, ticket, randStr, null), new CaptchaVerifyCallback(authModule, 0));
                        }
                        fragment.dismiss();
                    } else {
                        // Reached when the fragment's onCreate found no activity and never set
                        // viewModel.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (code == 2) {
                    String closedMessage = "User closed the captcha.";
                    Log.d("CaptchaDialog", closedMessage);
                    fragment.dismiss();
                } else {
                    Log.e("CaptchaDialog", "An error occurred.");
                    fragment.dismiss();
                }
                return unit;
            case 1:
                androidx.slidingpanelayout.widget.c_2 paneHelper = (androidx.slidingpanelayout.widget.c_2) target;
                Object result = null;
                AppConfigHolder appConfigHolder = paneHelper.d;
                // With no holder nothing is animated, and the branch simply returns Unit.
                if (appConfigHolder != null) {
                    SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) appConfigHolder.owner;
                    // The layout info itself is kept by SlidingPaneLayout's own observer (a private
                    // field); the transition starts first, so the bounds change animates over 300
                    // ms.
                    ViewTransition transition = new BoundsTransition();
                    transition.duration = 300L;
                    transition.interpolator = new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f);
                    TransitionRunner.beginDelayed(slidingPaneLayout, transition);
                    slidingPaneLayout.requestLayout();
                    result = unit;
                }
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 2:
                ((Function1) target).invoke((ApiResponse) obj);
                return unit;
            // false opens the SMS login screen and finishes MainActivity so that Back does not
            // return to it; true changes nothing.
            case 3:
                if (!((Boolean) obj).booleanValue()) {
                    ((MainActivity) target).startActivity(new Intent((MainActivity) target, LoginSmsActivity.class));
                    ((MainActivity) target).finish();
                    return unit;
                }
                return unit;
            case 4:
                // Throws if the sheet's adapter or binding is not yet set, so this state must only
                // be collected once the sheet's view exists.
                CancelDialogUiState cancelDialogUiState = (CancelDialogUiState) obj;
                CancelReasonBottomSheet sheet = (CancelReasonBottomSheet) target;
                CancelReasonAdapter cancelReasonAdapter = sheet.reasonAdapter;
                if (cancelReasonAdapter != null) {
                    // hands the new reason list to the adapter's list differ
                    List newList = cancelDialogUiState.reasons;
                    androidx.recyclerview.widget.e_2 differ = cancelReasonAdapter.differ;
                    // Re-submitting the same list instance dispatches no updates; two different
                    // lists are diffed on the differ's background executor.
                    differ.submitList(newList);
                    CancelReasonSheetBinding binding = sheet.binding;
                    if (binding != null) {
                        // The confirm button follows the state flag, and then the RecyclerView
                        // selection is redrawn from selectedReason.
                        binding.confirmButton.setEnabled(cancelDialogUiState.isConfirmButtonEnabled);
                        sheet.updateSelectionInRecyclerView(cancelDialogUiState.selectedReason);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("reasonAdapter");
                throw null;
            case 5:
                String url = (String) obj;
                // A null URL is ignored and nothing is launched.
                if (url != null) {
                    // The CaActivity target doubles as the Context that starts WebActivity.
                    Context context = (CaActivity) target;
                    WebParams webParams = new WebParams();
                    webParams.url = null;
                    webParams.title = null;
                    webParams.url = url;
                    // The title is never set, so extra_title is put as null alongside extra_url.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("extra_url", webParams.url);
                    intent.putExtra("extra_title", webParams.title);
                    context.startActivity(intent);
                    return unit;
                }
                return unit;
            default:
                // Kinds other than 0 to 5 land here: true finishes SignActivity and false does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    ((SignActivity) target).finish();
                    return unit;
                }
                return unit;
        }
    }
}
