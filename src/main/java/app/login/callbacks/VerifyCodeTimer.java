/*
 * Drives three countdown displays from one CountDownTimer subclass, with kind picking the screen.
 * Kinds 0 and 1 come from the two-argument constructor and run 60 s in 1 s ticks on the send-code
 * button of the password-reset or SMS login screen. The button shows the seconds left and stays
 * unclickable until onFinish restores it. The second constructor sets kind 2, which counts a
 * caller-given time on the prescription detail screen and closes that screen when time runs out.
 * The activity is stored as BaseActivity and cast back per kind, so the kind must match its real
 * class or the cast throws.
 */
package app.login.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import common.ErrorLog;

import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.module.login.ui.ForgetPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;

import databinding.ActivityPrescriptionDetailBinding;
import databinding.LoginPasswordBinding;
import databinding.LoginSmsBinding;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
/**
 * Countdown timers for the SMS code resend buttons and the prescription review deadline.
 */
public final class VerifyCodeTimer extends CountDownTimer {

    /**
     * Held as BaseActivity and cast to ForgetPasswordActivity, LoginSmsActivity or
     * PrescriptionDetailActivity according to kind.
     */
    public final BaseActivity activity;
    /**
     * 0 for the reset screen, 1 for SMS login; any other value takes the prescription branch.
     */
    public final int kind;

    public VerifyCodeTimer(BaseActivity activity, int kind) {
        // 60 000 ms total with a 1 000 ms interval, so the label counts down from about 60 by one
        // each second.
        super(60000, 1000);
        this.kind = kind;
        this.activity = activity;
    }

    public VerifyCodeTimer(long millisUntilFinished, PrescriptionDetailActivity activity) {
        // The duration comes from the caller; for example, 90 000 gives ticks starting near 90
        // seconds.
        super(millisUntilFinished, 1000);
        this.kind = 2;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                ForgetPasswordActivity a = (ForgetPasswordActivity) activity;
                // The label uses integer division of the remaining milliseconds, so 45 500 ms
                // shows 45s.
                LoginPasswordBinding b = a.binding2;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.sendCodeButton).setText("重新发送(" + (millisUntilFinished / 1000) + "s)");
                // Unclickable is reapplied on every tick, so the button stays disabled for the
                // whole countdown until onFinish runs.
                LoginPasswordBinding b2 = a.binding2;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b2.sendCodeButton).setClickable(false);
                break;
            }
            case 1: {
                LoginSmsActivity a = (LoginSmsActivity) activity;
                // Same as kind 0, but on the SMS login screen's binding.
                LoginSmsBinding b = a.binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.sendCodeButton).setText("重新发送(" + (millisUntilFinished / 1000) + "s)");
                LoginSmsBinding b2 = a.binding;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b2.sendCodeButton).setClickable(false);
                break;
            }
            default: {
                // toSeconds truncates like the division above, so 12 999 ms shows 12 seconds.
                long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                PrescriptionDetailActivity a = (PrescriptionDetailActivity) activity;
                ActivityPrescriptionDetailBinding b = a.binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.desc).setText("请在" + remainingSeconds + "秒内完成审方");
                break;
            }
        }
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                ForgetPasswordActivity a = (ForgetPasswordActivity) activity;
                // onFinish runs only after the full duration elapses, not after cancel, so a
                // cancelled timer leaves the button disabled with its last count.
                LoginPasswordBinding b = a.binding2;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.sendCodeButton).setClickable(true);
                LoginPasswordBinding b2 = a.binding2;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b2.sendCodeButton).setText("重新发送");
                break;
            }
            case 1: {
                LoginSmsActivity a = (LoginSmsActivity) activity;
                // Same restore steps as kind 0, applied to the SMS login screen's send-code
                // button.
                LoginSmsBinding b = a.binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.sendCodeButton).setClickable(true);
                LoginSmsBinding b2 = a.binding;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b2.sendCodeButton).setText("重新发送");
                break;
            }
            default: {
                // On timeout the text changes, a toast is shown, and the detail screen finishes
                // itself without any further user action.
                PrescriptionDetailActivity a = (PrescriptionDetailActivity) activity;
                ActivityPrescriptionDetailBinding b = a.binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ((TextView) b.desc).setText("审方已超时");
                ErrorLog.showToast("审方已超时，自动退出");
                a.finish();
                break;
            }
        }
    }
}
