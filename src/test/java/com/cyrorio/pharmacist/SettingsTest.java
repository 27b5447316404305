/*
 * Exercises the settings screen and the screens it opens against the test server: cache size and
 * clearing, logout, password and phone changes, the notification and service toggles, and the
 * agreement links. Changes are checked by their effect, not only by a toast: a new password or
 * number is proven by logging in through the API with loginCode, and toggles by starting a fresh
 * screen and reading its state. Most flows log in first, and fromMine walks from the main screen's
 * mine tab to the row under test.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePassWordActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePhoneActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.NotifySetActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ProtocolListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ServiceSetActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;
import com.cyrorio.pharmacist.web.WebActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: the settings screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /** Main screen, mine tab, then the row with the given id: the screen that row opens. */
    private <T extends Activity> T fromMine(int row, Class<T> type) throws Exception {
        login(MOBILE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.linMine).performClick();
        // The pause lets the mine page show before its row is clicked.
        idle(200);
        click(main, row);
        return next(main, type);
    }

    private int loginCode(String mobile, String password) throws Exception {
        // Calls the login endpoint directly, bypassing the screens, and returns only the response
        // code; the tests treat 200 as a successful login.
        return call(null, "POST", "app/login", new JSONObject().put("mobile", mobile).put("password", password)
                .put("deviceType", "app")).getInt("code");
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        // 3000 bytes / 1024 = 2.9297, which the screen shows rounded to two places as 2.93 KB.
        Files.write(file.toPath(), new byte[3000]);
        SetActivity set = fromMine(R.id.relSet, SetActivity.class);
        await(() -> text(set, R.id.tvCache).equals("2.93 KB"));

        click(set, R.id.relCache);
        assertTrue(texts(set).toString(), texts(set).contains("您确定要清除本地缓存吗？"));
        // Confirming in the dialog empties the cache; the test checks both the shown size and the
        // file itself.
        clickInDialog(set, R.id.tvPass);
        await(() -> "缓存已清除".equals(toast()));
        await(() -> text(set, R.id.tvCache).equals("0 B"));
        assertFalse(file.exists());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLoginAsANewTask() throws Exception {
        login(MOBILE);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.tvLogout);
        assertTrue(texts(set).contains("确定要退出登录吗？"));
        // Cancel leaves the token and the screen as they were.
        clickInDialog(set, R.id.tvCancel);
        assertFalse(token().isEmpty());
        assertFalse(set.isFinishing());

        click(set, R.id.tvLogout);
        clickInDialog(set, R.id.tvPass);
        assertEquals("", token());
        assertTrue(set.isFinishing());
        Intent intent = started(set, LoginPasswordActivity.class);
        // The two flags make the login screen the only one in a new task, so back cannot return to
        // the logged-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void passwordChangedSoOnlyTheNewOneLogsIn() throws Exception {
        SetActivity set = fromMine(R.id.relSet, SetActivity.class);
        click(set, R.id.relChangePassword);
        ChangePassWordActivity screen = next(set, ChangePassWordActivity.class);
        type(screen, R.id.etPassWordOld, PASSWORD);
        type(screen, R.id.etPassWord, "NewPass99");
        type(screen, R.id.etPassWordConfirm, "NewPass99");
        click(screen, R.id.tvSave);
        // The screen finishes only after the server has accepted the change.
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        // The new password logs in and the old one no longer does.
        assertEquals(200, loginCode(MOBILE, "NewPass99"));
        assertFalse(loginCode(MOBILE, PASSWORD) == 200);
    }

    @Test
    public void passwordInputIsCheckedBeforeAndByTheServer() throws Exception {
        login(MOBILE);
        ChangePassWordActivity screen = start(ChangePassWordActivity.class);
        // The local checks answer at once, in order: old password, then new password, then whether
        // the two new entries match.
        click(screen, R.id.tvSave);
        assertEquals("请输入原密码", toast());
        type(screen, R.id.etPassWordOld, "wrong-old");
        click(screen, R.id.tvSave);
        assertEquals("请输入新密码", toast());
        type(screen, R.id.etPassWord, "NewPass99");
        type(screen, R.id.etPassWordConfirm, "NewPass98");
        click(screen, R.id.tvSave);
        assertEquals("2次输入的密码不一致！", toast());
        type(screen, R.id.etPassWordConfirm, "NewPass99");
        click(screen, R.id.tvSave);
        // A wrong old password is rejected by the server, so its toast is awaited rather than read
        // at once.
        await(() -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // The failed attempt left the original password working.
        assertEquals(200, loginCode(MOBILE, PASSWORD));
    }

    @Test
    public void eachEyeShowsItsOwnField() throws Exception {
        login(MOBILE);
        ChangePassWordActivity screen = start(ChangePassWordActivity.class);
        // Each pair is an eye button and the field it controls.
        int[][] pairs = {{R.id.ivShowPassWordNew, R.id.etPassWord},
                {R.id.ivShowPassWordNewConfirm, R.id.etPassWordConfirm}, {R.id.ivShowPassWordOld, R.id.etPassWordOld}};
        for (int[] pair : pairs) {
            click(screen, pair[0]);
            for (int[] other : pairs) {
                int variation = ((EditText) screen.findViewById(other[1])).getInputType() & InputType.TYPE_MASK_VARIATION;
                // other == pair compares the arrays by identity, so only the clicked eye's own
                // field may be in visible-password mode.
                assertEquals(other == pair, variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Clicking again hides the field, so the next pair starts with every field hidden.
            click(screen, pair[0]);
        }
    }

    @Test
    public void phoneChangedSoTheNewNumberLogsIn() throws Exception {
        SetActivity set = fromMine(R.id.relSet, SetActivity.class);
        click(set, R.id.relChangePhone);
        ChangePhoneActivity screen = next(set, ChangePhoneActivity.class);
        String mobile = "13900000009";
        // The screen's get-code button does nothing as written: the code is sent as the login screen sends one.
        assertEquals(200, call(null, "POST", "captchaSms", new JSONObject().put("mobile", mobile).put("ticket", "t")
                .put("randStr", "r")).getInt("code"));
        type(screen, R.id.etPhone, mobile);
        // The code the server sent to the new number, read back from the test server.
        type(screen, R.id.etCode, server.lastCode(mobile));
        click(screen, R.id.tvSave);
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(200, loginCode(mobile, PASSWORD));
        // The account moves to the new number: the old one stops logging in.
        assertFalse(loginCode(MOBILE, PASSWORD) == 200);
    }

    @Test
    public void phoneInputIsCheckedBeforeAndByTheServer() throws Exception {
        login(MOBILE);
        ChangePhoneActivity screen = start(ChangePhoneActivity.class);
        // Ten digits fail the local number check before any request is made.
        type(screen, R.id.etPhone, "1390000000");
        click(screen, R.id.tvSave);
        assertEquals("请输入正确的手机号码！", toast());
        type(screen, R.id.etPhone, "13900000009");
        click(screen, R.id.tvSave);
        assertEquals("请输入验证码", toast());
        type(screen, R.id.etCode, "123456");
        click(screen, R.id.tvSave);
        // A code never sent to that number is rejected by the server, and the screen stays open.
        await(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void togglesKeepTheirState() throws Exception {
        login(MOBILE);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.relNotifySet);
        NotifySetActivity notify = next(set, NotifySetActivity.class);
        // Both notification toggles start selected.
        assertTrue(notify.findViewById(R.id.btnImNotify).isSelected());
        assertTrue(notify.findViewById(R.id.btnSysNotify).isSelected());
        click(notify, R.id.btnImNotify);
        // A fresh screen reads the saved state, so btnImNotify stays cleared and btnSysNotify
        // stays selected.
        notify = start(NotifySetActivity.class);
        assertFalse(notify.findViewById(R.id.btnImNotify).isSelected());
        assertTrue(notify.findViewById(R.id.btnSysNotify).isSelected());

        ServiceSetActivity service = start(ServiceSetActivity.class);
        // btnPicInquiry starts unselected; only btnVideoInquiry is turned on, and it must still be
        // on after reopening.
        assertFalse(service.findViewById(R.id.btnPicInquiry).isSelected());
        click(service, R.id.btnVideoInquiry);
        service = start(ServiceSetActivity.class);
        assertFalse(service.findViewById(R.id.btnPicInquiry).isSelected());
        assertTrue(service.findViewById(R.id.btnVideoInquiry).isSelected());
    }

    @Test
    public void agreementRowsOpenTheirPages() throws Exception {
        ProtocolListActivity list = fromMine(R.id.relProtocol, ProtocolListActivity.class);
        click(list, R.id.relDataProtocol);
        // The data protocol row opens the privacy page (kind=2) and the app protocol row the terms
        // page (kind=1), each with its title passed as an extra.
        Intent privacy = started(list, WebActivity.class);
        assertEquals("隐私声明", privacy.getStringExtra("extra_title"));
        assertTrue(privacy.getStringExtra("extra_url").endsWith("kind=2"));
        click(list, R.id.relAppProtocol);
        Intent terms = shadowOf(list).getNextStartedActivity();
        assertEquals("服务条款", terms.getStringExtra("extra_title"));
        assertTrue(terms.getStringExtra("extra_url").endsWith("kind=1"));
    }
}
