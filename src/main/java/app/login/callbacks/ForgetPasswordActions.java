/*
 * Handles the password-reset screen's callbacks through one Kotlin Function1, where the action
 * code picks the behaviour. Codes 0 and 1 flip a toggle icon and the visibility of its password
 * field. Code 2 validates the phone and opens a captcha dialog, and code 3 validates the form and
 * submits a reset through the activity's AuthModule. Codes 4 and above take a Boolean result
 * instead of a view: 4 starts the 60 s resend countdown, and any other code restarts at password
 * login. Each branch re-reads the late-initialised binding2 and viewModel, so both must be set
 * before any callback fires.
 */
package app.login.callbacks;


import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.auth.AuthModule;
import app.auth.CaptchaVerifyCallback;
import app.auth.ResetPassword;

import common.ErrorLog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import utils.AppUtils;

import com.cyrorio.pharmacist.module.login.ui.ForgetPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;

import kotlin.Unit;

import databinding.LoginPasswordBinding;

import unnamed.CaptchaDialogFragment;

/**
 * ForgetPasswordActivity view and result callbacks, selected by {@code action}.
 */
public final class ForgetPasswordActions implements Function1 {

    /**
     * Screen whose binding, view model and countDownTimer field the branches read and write.
     */
    public final ForgetPasswordActivity activity;
    /**
     * Chooses the branch in invoke: 0 to 3 expect a view argument, and 4 or any other value
     * (negatives included) expects a Boolean.
     */
    public final int action;

    public ForgetPasswordActions(ForgetPasswordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object v) {
        switch (action) {
            case 0: {
                AppCompatImageView it = (AppCompatImageView) v;
                // Kotlin null check on the argument, so a null view throws before any UI change.
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding2;
                // A null here throws UninitializedPropertyAccessException naming binding, not a
                // plain NullPointerException.
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // The selected state is inverted rather than set, so each tap alternates it; the
                // field itself is then handed to AppUtils.toggleVisibility.
                b.toggleOne.setSelected(!b.toggleOne.isSelected());
                LoginPasswordBinding b2 = activity.binding2;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                AppUtils.toggleVisibility((AppCompatEditText) b2.inputOne);
                return Unit.INSTANCE;
            }
            case 1: {
                AppCompatImageView it = (AppCompatImageView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding2;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Same as action 0, but for the second icon and inputTwo, the field that action 3
                // uses as the confirmation password.
                b.toggleTwo.setSelected(!b.toggleTwo.isSelected());
                LoginPasswordBinding b2 = activity.binding2;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                AppUtils.toggleVisibility((AppCompatEditText) b2.inputTwo);
                return Unit.INSTANCE;
            }
            case 2: {
                TextView it = (TextView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding2;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable phoneInput = ((AppCompatEditText) b.inputThree).getText();
                // Null text becomes an empty string and surrounding whitespace is trimmed, so
                // leading or trailing spaces never reach the validator.
                String phone = phoneInput != null ? StringsKt.trim(phoneInput.toString()).toString() : "";
                // An invalid number only shows a toast; no dialog opens and the view model's
                // mobile is left unchanged.
                if (!AppUtils.isValidMobile(phone)) {
                    ErrorLog.showToast("请输入正确的手机号码！");
                } else {
                    AuthModule vm = activity.viewModel;
                    if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    // The phone is stored on the shared view model rather than passed to the
                    // dialog, which only receives the page address.
                    vm.mobile = phone;
                    CaptchaDialogFragment dialog = new CaptchaDialogFragment();
                    Bundle args = new Bundle();
                    // The captcha page address is passed under key arg_url in the fragment's
                    // arguments bundle.
                    args.putString("arg_url", "https://admin.pharmacy.example/html/TJCaptcha.html");
                    dialog.setArguments(args);
                    // Shown on the activity's fragment manager under the tag CaptchaDialog.
                    dialog.show(activity.getSupportFragmentManager(), "CaptchaDialog");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AppCompatTextView it = (AppCompatTextView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding2;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable phoneInput = ((AppCompatEditText) b.inputThree).getText();
                // All four fields are read and trimmed the same way, so the two passwords are
                // compared after trimming.
                String phone = phoneInput != null ? StringsKt.trim(phoneInput.toString()).toString() : "";
                LoginPasswordBinding b2 = activity.binding2;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable newPassInput = ((AppCompatEditText) b2.inputOne).getText();
                String newPassword = newPassInput != null ? StringsKt.trim(newPassInput.toString()).toString() : "";
                LoginPasswordBinding b3 = activity.binding2;
                if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable confirmInput = ((AppCompatEditText) b3.inputTwo).getText();
                String confirmPassword = confirmInput != null ? StringsKt.trim(confirmInput.toString()).toString() : "";
                LoginPasswordBinding b4 = activity.binding2;
                if (b4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable codeInput = ((AppCompatEditText) b4.inputFour).getText();
                String code = codeInput != null ? StringsKt.trim(codeInput.toString()).toString() : "";
                // Checks run phone first, then the password match; only the first failing check's
                // toast is shown.
                if (!AppUtils.isValidMobile(phone)) {
                    ErrorLog.showToast("请输入正确的手机号码！");
                } else if (!newPassword.equals(confirmPassword)) {
                    // Equal strings pass, including two empty ones, since only equality is tested.
                    ErrorLog.showToast("2次输入的密码不一致！");
                } else {
                    AuthModule vm = activity.viewModel;
                    if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    // Submits a ResetPassword built from the trimmed phone, code, new and confirm
                    // passwords, paired with a CaptchaVerifyCallback created from the same view
                    // model and the value 1.
                    vm.submit(new ResetPassword(vm, phone, code, newPassword, confirmPassword, null), new CaptchaVerifyCallback(vm, 1));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Result branch: v is a Boolean, so the cast succeeds only for results, not views.
                Boolean success = (Boolean) v;
                if (success) {
                    // On true, a new kind-0 timer (60 000 ms in 1 000 ms ticks) replaces the
                    // reference in countDownTimer and starts; false changes nothing.
                    activity.countDownTimer = new VerifyCodeTimer(activity, 0);
                    activity.countDownTimer.start();
                }
                return Unit.INSTANCE;
            }
            default: {
                // On true, the password login screen opens and this one finishes; false leaves the
                // user on the reset form.
                if ((Boolean) v) {
                    Intent intent = new Intent(activity, LoginPasswordActivity.class);
                    // setFlags replaces any existing flags; NEW_TASK with CLEAR_TASK empties the
                    // task, so Back cannot return to the reset or earlier login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
