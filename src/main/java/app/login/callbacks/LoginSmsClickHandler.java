/*
 * Serves six callbacks of the SMS login screen from one Function1 class, with the branch chosen by
 * the kind given at construction, and every branch returns Unit. Kinds 0 to 3 take the clicked
 * view: 0 logs in with phone and code, 1 opens the captcha dialog, 2 switches to password login,
 * and 3 toggles the agreement checkbox. Kind 4 starts the verification-code countdown and the
 * default branch opens the main screen, both only when the Boolean argument is true. Branches read
 * the activity's binding and viewModel at call time and throw if they are not yet set, so handlers
 * must run only after the activity assigns them.
 */
package app.login.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.auth.AuthModule;
import app.auth.LoginWithCredentials;
import app.auth.SendCodeCallback;

import common.ErrorLog;

import com.cyrorio.pharmacist.base.view.CustomHintEditText;
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;

import databinding.LoginSmsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.CaptchaDialogFragment;

import utils.AppUtils;

public final class LoginSmsClickHandler implements Function1 {
    // Selects which of the screen's callbacks this instance runs.
    public final int kind;
    /**
     * The activity is held so that its binding, viewModel and timer are read or written on each
     * call rather than captured at construction.
     */
    public final LoginSmsActivity activity;

    public LoginSmsClickHandler(LoginSmsActivity loginSmsActivity, int kind) {
        this.kind = kind;
        this.activity = loginSmsActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only kind 1 uses this default, which remains "" when the field has no text, so the phone
        // check fails for an empty input.
        String phoneNumber = "";
        Unit unit = Unit.INSTANCE;
        LoginSmsActivity loginSmsActivity = this.activity;
        switch (kind) {
            case 0:
                TextView textView = (TextView) arg;
                int loginSource = LoginSmsActivity.DEFAULT_SOURCE;
                // A null argument throws here, and an argument of the wrong view type has already
                // failed the cast above.
                Intrinsics.checkNotNullParameter(textView, "it");
                LoginSmsBinding loginSmsBinding = loginSmsActivity.binding;
                if (loginSmsBinding == null) {
                    // This call always throws, so the following throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((CustomHintEditText) loginSmsBinding.phoneInput).getText();
                String rawPhone;
                String phone;
                // Falls back to "" when any step yields null. Trim removes leading and trailing
                // whitespace, so "  abc  " becomes "abc".
                if (text == null || (rawPhone = text.toString()) == null || (phone = StringsKt.trim((CharSequence) rawPhone).toString()) == null) {
                    phone = "";
                }
                LoginSmsBinding loginSmsBinding2 = loginSmsActivity.binding;
                if (loginSmsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = ((CustomHintEditText) loginSmsBinding2.codeInput).getText();
                String rawCode;
                String code;
                // The code is trimmed the same way but is not validated here, so an empty code is
                // passed on to the login request.
                if (text2 == null || (rawCode = text2.toString()) == null || (code = StringsKt.trim((CharSequence) rawCode).toString()) == null) {
                    code = "";
                }
                // The phone is checked before the agreement, so an invalid phone reports the phone
                // message even when the agreement is unticked.
                if (!AppUtils.isPhoneNumber(phone)) {
                    ErrorLog.show("请输入正确的手机号码！");
                    return unit;
                }
                LoginSmsBinding loginSmsBinding3 = loginSmsActivity.binding;
                if (loginSmsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) loginSmsBinding3.agreementCheck;
                // The selected state of agreementCheck is the consent flag that kind 3 toggles.
                if (appCompatImageView.isSelected()) {
                    AuthModule authModule = loginSmsActivity.viewModel;
                    if (authModule == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The login runs only after both checks pass. Both the request and its
                    // callback receive the module and the trimmed phone.
                    authModule.execute(new LoginWithCredentials(authModule, phone, code, null, 1), new SendCodeCallback(authModule, phone, 2));
                    return unit;
                }
                ErrorLog.show("请阅读并同意协议！");
                return unit;
            case 1:
                TextView textView2 = (TextView) arg;
                int codeSource = LoginSmsActivity.DEFAULT_SOURCE;
                Intrinsics.checkNotNullParameter(textView2, "it");
                LoginSmsBinding loginSmsBinding4 = loginSmsActivity.binding;
                if (loginSmsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text3 = ((CustomHintEditText) loginSmsBinding4.phoneInput).getText();
                if (text3 != null) {
                    String enteredPhone = text3.toString();
                    if (enteredPhone != null) {
                        String trimmedPhone = StringsKt.trim((CharSequence) enteredPhone).toString();
                        if (trimmedPhone != null) {
                            phoneNumber = trimmedPhone;
                        }
                    }
                }
                if (AppUtils.isPhoneNumber(phoneNumber)) {
                    AuthModule authModule2 = loginSmsActivity.viewModel;
                    if (authModule2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The dialog's arguments hold only the page address, so the validated phone
                    // reaches later steps through the view model's mobile field.
                    authModule2.mobile = phoneNumber;
                    CaptchaDialogFragment.Companion.getClass();
                    CaptchaDialogFragment captchaDialogFragment = new CaptchaDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("arg_url", "https://admin.example/html/TJCaptcha.html");
                    captchaDialogFragment.setArguments(bundle);
                    // The dialog is shown on the activity's fragment manager under the tag
                    // CaptchaDialog.
                    captchaDialogFragment.show(loginSmsActivity.getSupportFragmentManager(), "CaptchaDialog");
                } else {
                    ErrorLog.show("请输入正确的手机号码！");
                }
                return unit;
            case 2:
                TextView textView3 = (TextView) arg;
                int passwordSource = LoginSmsActivity.DEFAULT_SOURCE;
                Intrinsics.checkNotNullParameter(textView3, "it");
                Intent intent = new Intent(loginSmsActivity, LoginPasswordActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task, so the password
                // screen starts as the root, and finish() closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loginSmsActivity.startActivity(intent);
                loginSmsActivity.finish();
                return unit;
            case 3:
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) arg;
                int agreementSource = LoginSmsActivity.DEFAULT_SOURCE;
                Intrinsics.checkNotNullParameter(appCompatImageView2, "it");
                LoginSmsBinding loginSmsBinding5 = loginSmsActivity.binding;
                if (loginSmsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the current state first so the next write can store its inverse: false
                // becomes true and true becomes false.
                boolean isSelected = ((AppCompatImageView) loginSmsBinding5.agreementCheck).isSelected();
                LoginSmsBinding loginSmsBinding6 = loginSmsActivity.binding;
                if (loginSmsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) loginSmsBinding6.agreementCheck).setSelected(!isSelected);
                return unit;
            case 4:
                Boolean bool = (Boolean) arg;
                int timerSource = LoginSmsActivity.DEFAULT_SOURCE;
                // A false argument does nothing. A true one creates a timer for this activity and
                // stores it on activity.timer before starting it.
                if (bool.booleanValue()) {
                    VerifyCodeTimer verifyCodeTimer = new VerifyCodeTimer(loginSmsActivity, 1);
                    loginSmsActivity.timer = verifyCodeTimer;
                    verifyCodeTimer.start();
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) arg;
                int mainSource = LoginSmsActivity.DEFAULT_SOURCE;
                if (bool2.booleanValue()) {
                    Intent intent2 = new Intent(loginSmsActivity, MainActivity.class);
                    // The two flags are added only when the context is not an Activity.
                    if (!(loginSmsActivity instanceof Activity)) {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    loginSmsActivity.startActivity(intent2);
                    // Finishing removes the login screen so it does not stay under the main
                    // screen.
                    loginSmsActivity.finish();
                }
                return unit;
        }
    }
}
