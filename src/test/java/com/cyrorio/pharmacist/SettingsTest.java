package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePassWordActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ChangePhoneActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.NotifySetActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ProtocolListActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.ServiceSetActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;
import com.cyrorio.pharmacist.web.WebActivity;
import com.cyrorio.pharmacist.web.WebStrActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        idle(200);
        main.findViewById(row).performClick();
        return next(main, type);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Confirms (tvPass) or cancels (tvCancel) the bottom dialog the screen shows. */
    private static void answer(Activity activity, int button) {
        dialogs(activity).get(0).findViewById(button).performClick();
        idle(100);
    }

    private static String cacheText(SetActivity set) {
        return ((TextView) set.findViewById(R.id.tvCache)).getText().toString();
    }

    /** The server's answer code to a JSON request (as the stand-in reports it in the body). */
    private int call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "pharmacist-api/" + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getInt("code");
    }

    private int loginCode(String mobile, String password) throws Exception {
        return call("POST", "app/login", new JSONObject().put("mobile", mobile).put("password", password)
                .put("deviceType", "app"));
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        Files.write(file.toPath(), new byte[3000]);
        SetActivity set = fromMine(R.id.relSet, SetActivity.class);
        await(() -> cacheText(set).equals("2.93 KB"));

        click(set, R.id.relCache);
        assertTrue(texts(set).toString(), texts(set).contains("您确定要清除本地缓存吗？"));
        answer(set, R.id.tvPass);
        await(() -> "缓存已清除".equals(toast()));
        await(() -> cacheText(set).equals("0 B"));
        assertFalse(file.exists());
    }

    @Test
    public void logoutClearsTheTokenAndOpensLoginAsANewTask() throws Exception {
        login(MOBILE);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.tvLogout);
        assertTrue(texts(set).contains("确定要退出登录吗？"));
        answer(set, R.id.tvCancel);
        assertFalse(MMKV.defaultMMKV().decodeString("user_token", "").isEmpty());
        assertFalse(set.isFinishing());

        click(set, R.id.tvLogout);
        answer(set, R.id.tvPass);
        assertEquals("", MMKV.defaultMMKV().decodeString("user_token", "x"));
        assertTrue(set.isFinishing());
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(LoginPasswordActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        login(MOBILE);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.relChangePhone);
        next(set, ChangePhoneActivity.class);
        click(set, R.id.relChangePassword);
        next(set, ChangePassWordActivity.class);
        click(set, R.id.relNotifySet);
        next(set, NotifySetActivity.class);
        click(set, R.id.relAboutUs);
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(WebStrActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("extra_title"));
        assertEquals("https://agreements.example/agreement?userType=2&kind=3", about.getStringExtra("extra_Str"));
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
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(200, loginCode(MOBILE, "NewPass99"));
        assertFalse(loginCode(MOBILE, PASSWORD) == 200);
    }

    @Test
    public void passwordInputIsCheckedBeforeAndByTheServer() throws Exception {
        login(MOBILE);
        ChangePassWordActivity screen = start(ChangePassWordActivity.class);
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
        await(() -> "原密码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(200, loginCode(MOBILE, PASSWORD));
    }

    @Test
    public void eachEyeShowsItsOwnField() throws Exception {
        login(MOBILE);
        ChangePassWordActivity screen = start(ChangePassWordActivity.class);
        int[][] pairs = {{R.id.ivShowPassWordNew, R.id.etPassWord},
                {R.id.ivShowPassWordNewConfirm, R.id.etPassWordConfirm}, {R.id.ivShowPassWordOld, R.id.etPassWordOld}};
        for (int[] pair : pairs) {
            click(screen, pair[0]);
            for (int[] other : pairs) {
                int variation = ((EditText) screen.findViewById(other[1])).getInputType() & InputType.TYPE_MASK_VARIATION;
                assertEquals(other == pair, variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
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
        assertEquals(200, call("POST", "captchaSms", new JSONObject().put("mobile", mobile).put("ticket", "t")
                .put("randStr", "r")));
        type(screen, R.id.etPhone, mobile);
        type(screen, R.id.etCode, server.lastCode(mobile));
        click(screen, R.id.tvSave);
        await(screen::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(200, loginCode(mobile, PASSWORD));
        assertFalse(loginCode(MOBILE, PASSWORD) == 200);
    }

    @Test
    public void phoneInputIsCheckedBeforeAndByTheServer() throws Exception {
        login(MOBILE);
        ChangePhoneActivity screen = start(ChangePhoneActivity.class);
        type(screen, R.id.etPhone, "1390000000");
        click(screen, R.id.tvSave);
        assertEquals("请输入正确的手机号码！", toast());
        type(screen, R.id.etPhone, "13900000009");
        click(screen, R.id.tvSave);
        assertEquals("请输入验证码", toast());
        type(screen, R.id.etCode, "123456");
        click(screen, R.id.tvSave);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void togglesKeepTheirState() {
        NotifySetActivity notify = start(NotifySetActivity.class);
        assertTrue(notify.findViewById(R.id.btnImNotify).isSelected());
        assertTrue(notify.findViewById(R.id.btnSysNotify).isSelected());
        click(notify, R.id.btnImNotify);
        notify = start(NotifySetActivity.class);
        assertFalse(notify.findViewById(R.id.btnImNotify).isSelected());
        assertTrue(notify.findViewById(R.id.btnSysNotify).isSelected());

        ServiceSetActivity service = start(ServiceSetActivity.class);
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
        Intent privacy = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私声明", privacy.getStringExtra("extra_title"));
        assertTrue(privacy.getStringExtra("extra_url").endsWith("kind=2"));
        click(list, R.id.relAppProtocol);
        Intent terms = shadowOf(list).getNextStartedActivity();
        assertEquals("服务条款", terms.getStringExtra("extra_title"));
        assertTrue(terms.getStringExtra("extra_url").endsWith("kind=1"));
    }
}
