/*
 * Handles the password login screen's callbacks as one Function1 selected by action. Action 0
 * validates the phone and agreement, then submits credentials; 1 toggles password visibility; 2
 * and 3 navigate to SMS login and password reset; 4 flips the agreement checkbox. Any other code
 * reacts to a Boolean login result by opening the main screen. The agreement state lives only in
 * toggleOne's selected flag, which action 4 writes and action 0 reads. binding3 and viewModel are
 * re-read on each use, so they must be set before a callback runs.
 */
package app.login.callbacks;


import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrorio.pharmacist.base.view.CustomHintEditText;
import com.cyrorio.pharmacist.module.login.ui.ForgetPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;

import kotlin.Unit;

import databinding.LoginPasswordBinding;

import app.auth.AuthModule;
import app.auth.LoginWithCredentials;
import app.auth.SendCodeCallback;

import common.ErrorLog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import utils.AppUtils;

/**
 * LoginPasswordActivity view and result callbacks, selected by {@code action}.
 */
public final class LoginPasswordActions implements Function1 {

    /**
     * Screen whose binding3 and viewModel every branch reads; also the context used to start the
     * next activities.
     */
    public final LoginPasswordActivity activity;
    /**
     * Selects the branch in invoke: 0 to 4 expect a view, any other value expects a Boolean.
     */
    public final int action;

    public LoginPasswordActions(LoginPasswordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object v) {
        switch (action) {
            case 0: {
                TextView it = (TextView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding3;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable phoneInput = ((CustomHintEditText) b.inputOne).getText();
                // Trimmed, with null text treated as empty, the same way as the password below.
                String phone = phoneInput != null ? StringsKt.trim(phoneInput.toString()).toString() : "";
                LoginPasswordBinding b2 = activity.binding3;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                Editable passwordInput = ((CustomHintEditText) b2.inputFour).getText();
                String password = passwordInput != null ? StringsKt.trim(passwordInput.toString()).toString() : "";
                // The phone is checked before the agreement box, so an invalid number shows the
                // phone toast even when the box is unticked.
                if (!AppUtils.isValidMobile(phone)) {
                    ErrorLog.showToast("请输入正确的手机号码！");
                } else {
                    LoginPasswordBinding b3 = activity.binding3;
                    if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Agreement acceptance is read from toggleOne's selected state, the same flag
                    // action 4 flips.
                    if (!b3.toggleOne.isSelected()) {
                        ErrorLog.showToast("请阅读并同意协议！");
                    } else {
                        AuthModule vm = activity.viewModel;
                        if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        // Submits LoginWithCredentials with the trimmed phone and password (null
                        // and 0 for its other arguments), paired with a SendCodeCallback carrying
                        // the same phone and the value 1.
                        vm.submit(new LoginWithCredentials(vm, phone, password, null, 0), new SendCodeCallback(vm, phone, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppCompatImageView it = (AppCompatImageView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding3;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // toggleTwo belongs to the password field inputFour; toggleOne is kept for the
                // agreement state, so the two must not be swapped.
                b.toggleTwo.setSelected(!b.toggleTwo.isSelected());
                LoginPasswordBinding b2 = activity.binding3;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                AppUtils.toggleVisibility((CustomHintEditText) b2.inputFour);
                return Unit.INSTANCE;
            }
            case 2: {
                TextView it = (TextView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(activity, LoginSmsActivity.class);
                if (!(activity instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                activity.startActivity(intent);
                // finish() removes this screen, so Back from SMS login does not return here.
                activity.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                TextView it = (TextView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent(activity, ForgetPasswordActivity.class);
                if (!(activity instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Unlike action 2, this screen stays open, so leaving the reset screen with Back
                // lands back on this form.
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 4: {
                AppCompatImageView it = (AppCompatImageView) v;
                Intrinsics.checkNotNullParameter(it, "it");
                LoginPasswordBinding b = activity.binding3;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Reads the current flag, then writes its inverse, so each tap alternates the
                // agreement state that action 0 requires.
                boolean selected = b.toggleOne.isSelected();
                LoginPasswordBinding b2 = activity.binding3;
                if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                b2.toggleOne.setSelected(!selected);
                return Unit.INSTANCE;
            }
            default: {
                // On true, the main screen opens and this login screen finishes; false leaves the
                // form in place for another attempt.
                if ((Boolean) v) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    if (!(activity instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
