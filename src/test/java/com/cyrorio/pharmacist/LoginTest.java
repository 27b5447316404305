/*
 * Drives the password login, SMS-code login and forgotten-password screens end to end under
 * Robolectric, against the test server that AppTestSupport provides. Each test starts a screen,
 * types into its fields and clicks, then waits with await or idle for the asynchronous answer. It
 * then checks toasts, the next started activity, and the codes and token the server recorded. The
 * captcha step never runs a page: captcha() calls the JS bridge object that the dialog's WebView
 * installed, just as the page would.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.web.CaptchaBridge;

import com.cyrorio.pharmacist.module.login.ui.ForgetPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.login.ui.LoginSmsActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issues 5, 6, 7: password login, SMS login through the captcha, forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {
    /**
     * A captcha answer with ret 0 plus a ticket and randstr, which the screens accept as passed
     * and follow by asking the server to send a code; the failing answers used below are ret 2 and
     * text that is not JSON.
     */
    private static final String CAPTCHA_OK = "{\"ret\":0,\"ticket\":\"t0\",\"randstr\":\"@r\"}";

    /** Clicks `button` and waits for the server's answer: a new screen or a toast. */
    private static void submit(Activity a, int button) {
        // Without this reset, a toast left over from an earlier click would satisfy the wait at
        // once, before the server had answered.
        ShadowToast.reset();
        click(a, button);
        // Peeks rather than takes the started intent, so next() or started() can still consume it
        // afterwards.
        await(() -> shadowOf(a).peekNextStartedActivity() != null || toast() != null);
    }

    /**
     * Returns null when no captcha dialog was ever added, which the bad-phone tests rely on.
     */
    private static DialogFragment captchaDialog(FragmentActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CaptchaDialog");
    }

    /** Answers the open captcha dialog the way its page does, through the JS bridge the dialog installed. */
    private static void captcha(FragmentActivity a, String json) {
        // Asserting the dialog is showing makes the test fail here, not inside the bridge call, if
        // the click did not open the captcha.
        DialogFragment dialog = captchaDialog(a);
        assertTrue(dialog.getDialog().isShowing());
        // The WebView is the first child of the dialog's root view; the bridge registered under
        // the name JSBridge is then called directly, and 100 ms of app time let the dialog react
        // and close.
        WebView page = (WebView) ((ViewGroup) dialog.getView()).getChildAt(0);
        ((CaptchaBridge) shadowOf(page).getJavascriptInterface("JSBridge")).TJCaptchaCallback(json);
        idle(100);
    }

    private String wrongCode() {
        // Returns a six-digit code that surely differs from the one the server last issued: if it
        // issued 000000 this gives 111111, otherwise 000000. It dereferences lastCode, so call it
        // only after a code was sent.
        return server.lastCode(MOBILE).equals("000000") ? "111111" : "000000";
    }

    /** Logs in on the password screen; returns that screen. */
    private static LoginPasswordActivity passwordLogin(LoginPasswordActivity a, String phone, String password) {
        type(a, R.id.etPhone, phone);
        type(a, R.id.etPassWord, password);
        // The agreement icon toggles, so this ticks it only on a screen where it is still
        // unticked; the login button refuses with a toast while it is unticked.
        click(a, R.id.ivProtocol);
        submit(a, R.id.tvLogin);
        return a;
    }

    // ---- issue 5: password login ----------------------------------------------------------------

    @Test
    public void passwordLoginFromTheStartOpensMainAndTheTokenIsSentAfter() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Confirming the first-start dialog finishes the welcome screen, which hands over to the
        // password screen.
        clickInDialog(welcome, R.id.tvConfirm);
        await(welcome::isFinishing);
        LoginPasswordActivity login = passwordLogin(next(welcome, LoginPasswordActivity.class), MOBILE, PASSWORD);
        // The token is stored as soon as the login answer arrives, before MainActivity is even
        // consumed.
        assertNotNull(token());
        MainActivity main = next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // The user's name appears only after MainActivity's own request succeeds, which shows the
        // stored token is sent on later calls.
        await(() -> texts(main).contains("王明"));
    }

    /**
     * The phone is validated before the agreement, and both checks are local, so a plain click
     * gives its toast at once without submit().
     */
    @Test
    public void passwordLoginStopsOnBadPhoneUntickedAgreementAndWrongPassword() {
        LoginPasswordActivity a = start(LoginPasswordActivity.class);
        EditText phone = a.findViewById(R.id.etPhone);
        // The phone field's filters reject a number starting with 2 outright and cut input to 11
        // digits, so 138000000001 becomes MOBILE.
        phone.setText("23800000000");
        assertEquals("", phone.getText().toString());
        phone.setText("138000000001");
        assertEquals(MOBILE, phone.getText().toString());

        type(a, R.id.etPhone, "1380000");
        type(a, R.id.etPassWord, PASSWORD);
        click(a, R.id.tvLogin);
        assertEquals("请输入正确的手机号码！", toast());
        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvLogin);
        assertEquals("请阅读并同意协议！", toast());

        // A wrong password reaches the server, which refuses; no token is stored, no screen starts
        // and the login screen stays open.
        passwordLogin(a, MOBILE, "Pharm0000");
        assertEquals("账号或密码错误", toast());
        assertNull(token());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void eyeIconsShowAndHideThePasswordsWithTheCursorAtTheEnd() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        click(login, R.id.tvForget);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // Unlike the switch to SMS login, opening the forgotten-password screen keeps the login
        // screen alive, so the eyes on both screens can be checked.
        assertFalse(login.isFinishing());
        checkEye(login, R.id.etPassWord, R.id.ivShowPassWord);
        checkEye(forget, R.id.etPassWord, R.id.ivShowPassWordNew);
        checkEye(forget, R.id.etPassWordConfirm, R.id.ivShowPassWordNewConfirm);
    }

    /**
     * The cursor is put at 0 before each click, so finding it at 9 (the length of Pharm1234)
     * proves the toggle moves it to the end in both directions. The variation bits are masked out
     * because the input type also carries class bits.
     */
    private static void checkEye(Activity a, int field, int eye) {
        EditText password = a.findViewById(field);
        password.setText("Pharm1234");
        password.setSelection(0);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        click(a, eye);
        assertTrue(a.findViewById(eye).isSelected());
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(9, password.getSelectionStart());
        password.setSelection(0);
        click(a, eye);
        assertFalse(a.findViewById(eye).isSelected());
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(9, password.getSelectionStart());
    }

    @Test
    public void agreementTicksAndItsLinksOpenTheTermsAndPrivacyPages() {
        checkAgreement(start(LoginPasswordActivity.class));
        checkAgreement(start(LoginSmsActivity.class));
    }

    /**
     * The first two clicks prove the icon is a toggle that starts unticked.
     */
    private static void checkAgreement(Activity a) {
        click(a, R.id.ivProtocol);
        assertTrue(a.findViewById(R.id.ivProtocol).isSelected());
        click(a, R.id.ivProtocol);
        assertFalse(a.findViewById(R.id.ivProtocol).isSelected());
        TextView protocol = a.findViewById(R.id.tvProtocol);
        assertEquals("我已阅读并同意《服务条款》《隐私声明》", protocol.getText().toString());
        // The loop relies on getSpans returning the links in text order, the terms before the
        // privacy statement.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        String[] titles = {"服务条款", "隐私声明"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(protocol);
            Intent page = started(a, WebActivity.class);
            assertEquals(titles[i], page.getStringExtra("extra_title"));
            // The terms page is kind=1 and the privacy page kind=2, hence i + 1.
            assertTrue(page.getStringExtra("extra_url").endsWith("kind=" + (i + 1)));
        }
    }

    // ---- issue 6: SMS login with the captcha page -----------------------------------------------

    @Test
    public void smsLoginThroughTheCaptchaCodeOpensMain() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        // Switching to code login finishes the password screen rather than stacking on it.
        click(login, R.id.tvGoCode);
        assertTrue(login.isFinishing());
        LoginSmsActivity a = next(login, LoginSmsActivity.class);
        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvSms);
        assertEquals("https://admin.example/html/TJCaptcha.html", captchaDialog(a).requireArguments().getString("arg_url"));
        captcha(a, CAPTCHA_OK);
        // A code recorded by the server proves the captcha ticket was accepted and the send
        // succeeded.
        await(() -> server.lastCode(MOBILE) != null);
        assertTrue(dialogs(a).isEmpty());
        // The countdown starts at 60 s, so 1.5 s later it shows 58 or 59; the pattern fixes only
        // the tens digit. The button stays unclickable while it counts.
        idle(1500);
        assertTrue(text(a, R.id.tvSms), text(a, R.id.tvSms).matches("重新发送\\(5\\ds\\)"));
        assertFalse(a.findViewById(R.id.tvSms).isClickable());

        type(a, R.id.etCode, server.lastCode(MOBILE));
        click(a, R.id.ivProtocol);
        submit(a, R.id.tvLogin);
        assertNotNull(token());
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeButtonComesBackAfterSixtySecondsAndGoesToPasswordLogin() {
        LoginSmsActivity a = start(LoginSmsActivity.class);
        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvSms);
        captcha(a, CAPTCHA_OK);
        // The button stops being clickable once the countdown starts; after the full 60 s it reads
        // resend again and can be clicked.
        await(() -> !a.findViewById(R.id.tvSms).isClickable());
        idle(60_000);
        assertEquals("重新发送", text(a, R.id.tvSms));
        assertTrue(a.findViewById(R.id.tvSms).isClickable());

        // Going back to password login finishes the SMS screen.
        click(a, R.id.tvGoPassWord);
        started(a, LoginPasswordActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aBadPhoneAClosedOrFailedCaptchaSendNoCode() {
        LoginSmsActivity a = start(LoginSmsActivity.class);
        type(a, R.id.etPhone, "1380000");
        click(a, R.id.tvSms);
        assertEquals("请输入正确的手机号码！", toast());
        assertNull(captchaDialog(a));

        type(a, R.id.etPhone, MOBILE);
        // A failed captcha and an unreadable answer each close the dialog. After a second, no code
        // has been recorded and the button keeps its first label, so no countdown started.
        for (String answer : new String[] {"{\"ret\":2}", "not json"}) {
            click(a, R.id.tvSms);
            captcha(a, answer);
            assertTrue(dialogs(a).isEmpty());
        }
        idle(1000);
        assertNull(server.lastCode(MOBILE));
        assertEquals("获取验证码", text(a, R.id.tvSms));
    }

    @Test
    public void smsLoginStopsOnBadPhoneUntickedAgreementAndWrongCode() {
        LoginSmsActivity a = start(LoginSmsActivity.class);
        type(a, R.id.etPhone, "1380000");
        type(a, R.id.etCode, "123456");
        click(a, R.id.tvLogin);
        assertEquals("请输入正确的手机号码！", toast());
        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvLogin);
        assertEquals("请阅读并同意协议！", toast());

        click(a, R.id.tvSms);
        captcha(a, CAPTCHA_OK);
        await(() -> server.lastCode(MOBILE) != null);
        type(a, R.id.etCode, wrongCode());
        click(a, R.id.ivProtocol);
        submit(a, R.id.tvLogin);
        assertEquals("验证码错误", toast());
        assertNull(token());
        assertFalse(a.isFinishing());
    }

    // ---- issue 7: forgotten password ------------------------------------------------------------

    /** Opens the forgotten-password screen from the login screen and gets a code sent to MOBILE. */
    private ForgetPasswordActivity forgetWithCode() {
        // Needs a fresh server state in which no code has been sent to MOBILE yet, because the
        // await waits for lastCode to stop being null.
        LoginPasswordActivity login = start(LoginPasswordActivity.class);
        click(login, R.id.tvForget);
        ForgetPasswordActivity a = next(login, ForgetPasswordActivity.class);
        assertTrue(texts(a).contains("忘记密码"));
        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvGetSms);
        captcha(a, CAPTCHA_OK);
        await(() -> server.lastCode(MOBILE) != null);
        return a;
    }

    @Test
    public void resetThroughTheCodeThenLogInWithTheNewPassword() {
        ForgetPasswordActivity a = forgetWithCode();
        idle(1500);
        // Same countdown as on the SMS screen: 58 or 59 seconds remain after 1.5 s.
        assertTrue(text(a, R.id.tvGetSms), text(a, R.id.tvGetSms).matches("重新发送\\(5\\ds\\)"));
        assertFalse(a.findViewById(R.id.tvGetSms).isClickable());

        type(a, R.id.etCode, server.lastCode(MOBILE));
        type(a, R.id.etPassWord, "Fresh5678");
        type(a, R.id.etPassWordConfirm, "Fresh5678");
        submit(a, R.id.tvSave);
        Intent intent = shadowOf(a).peekNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task, so no earlier
        // screen remains behind it after the reset.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        LoginPasswordActivity login = next(a, LoginPasswordActivity.class);
        assertTrue(a.isFinishing());
        // Logging in with the new password proves the server stored it.
        next(passwordLogin(login, MOBILE, "Fresh5678"), MainActivity.class);
    }

    @Test
    public void resetStopsOnBadPhoneUnequalPasswordsAndWrongCode() {
        ForgetPasswordActivity a = forgetWithCode();
        // All fields start wrong and are fixed one at a time, which checks the order: phone first,
        // then matching passwords, then the code on the server.
        type(a, R.id.etPassWord, "Fresh5678");
        type(a, R.id.etPassWordConfirm, "Fresh5679");
        type(a, R.id.etCode, wrongCode());
        type(a, R.id.etPhone, "1380000");
        click(a, R.id.tvSave);
        assertEquals("请输入正确的手机号码！", toast());
        // The same toast text is expected next, so the reset makes sure the assertion sees a new
        // toast and not the old one.
        ShadowToast.reset();
        click(a, R.id.tvGetSms);
        assertEquals("请输入正确的手机号码！", toast());
        assertNull(captchaDialog(a));

        type(a, R.id.etPhone, MOBILE);
        click(a, R.id.tvSave);
        assertEquals("2次输入的密码不一致！", toast());

        type(a, R.id.etPassWordConfirm, "Fresh5678");
        submit(a, R.id.tvSave);
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The old password still works, so the refused reset changed nothing.
        passwordLogin(start(LoginPasswordActivity.class), MOBILE, PASSWORD);
        assertNotNull(token());
    }
}
