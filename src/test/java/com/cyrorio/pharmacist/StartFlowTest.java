/*
 * Follows the welcome screen: the privacy dialog with its two agreement links, agreeing or
 * declining, the version check against the test server, and routing to the login screen. Agreement
 * is stored in MMKV under privacy_agreed, and tests that begin past the dialog set that flag
 * first. The server's version answer decides whether an update dialog appears and whether it can
 * be dismissed; a failed check still routes on.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.cyrorio.pharmacist.module.login.ui.LoginPasswordActivity;
import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;
import com.cyrorio.pharmacist.web.WebActivity;
import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppTestSupport {

    /** Waits out the splash; the screen Welcome routed to, which must be of the given type. */
    private static Intent routed(WelcomeActivity welcome, Class<?> type) {
        // Routing finishes the welcome screen, so this waits out the splash; started then checks
        // which screen was opened.
        await(welcome::isFinishing);
        return started(welcome, type);
    }

    @Test
    public void agreeStoresTheFlagThenChecksTheVersionAndRoutesToLogin() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertTrue(texts(welcome).toString(), texts(welcome).contains("同意"));
        assertTrue(texts(welcome).toString(), String.join("", texts(welcome)).contains("《隐私声明》"));
        // Agreeing writes the flag at once, before the version check and routing.
        clickInDialog(welcome, R.id.tvConfirm);
        assertTrue(MMKV.defaultMMKV().decodeBool("privacy_agreed", false));
        Intent next = routed(welcome, LoginPasswordActivity.class);
        // No dialog is left open once the screen has routed.
        assertTrue(dialogs(welcome).isEmpty());
        // The login screen starts a new task, clearing the welcome screen from the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void theTwoLinksOpenTheirPages() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        TextView content = dialogs(welcome).get(0).findViewById(R.id.tvContent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The spans come in text order: first the terms link (kind=1), then the privacy link
        // (kind=2).
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent page = started(welcome, WebActivity.class);
        assertEquals("服务条款", page.getStringExtra("extra_title"));
        assertTrue(page.getStringExtra("extra_url").endsWith("kind=1"));
        links[1].onClick(content);
        page = shadowOf(welcome).getNextStartedActivity();
        assertEquals("隐私声明", page.getStringExtra("extra_title"));
        assertTrue(page.getStringExtra("extra_url").endsWith("kind=2"));
    }

    @Test
    public void declineLeavesTheApp() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Declining finishes the screen without storing the flag.
        clickInDialog(welcome, R.id.tvCancel);
        assertTrue(welcome.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("privacy_agreed", false));
        // Even after 1.5 s nothing has been started, so declining skips routing altogether.
        idle(1500);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBePutOffAndOpensTheDownload() {
        // The fourth argument is all that differs from the optional case below; true here makes
        // the update forced.
        server.setVersion("2.0.0", 2, "新功能", true, "download/pharmacist-2.0.0.apk");
        // With the flag already set the privacy dialog is skipped, so the first dialog is the
        // update one.
        MMKV.defaultMMKV().encode("privacy_agreed", true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        await(() -> !dialogs(welcome).isEmpty());
        assertTrue(texts(welcome).toString(), texts(welcome).contains("发现新版本"));
        assertTrue(texts(welcome).contains("新功能"));
        Dialog update = dialogs(welcome).get(0);
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());
        // The dialog has no cancel button and ignores back.
        update.onBackPressed();
        clickInDialog(welcome, R.id.tvConfirm);
        Intent download = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download URL is the server base joined with the relative path given to the server.
        assertEquals(server.baseUrl() + "download/pharmacist-2.0.0.apk", download.getDataString());
        idle(1500);
        // After confirming, the forced dialog stays up and the screen never routes.
        assertTrue(update.isShowing());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void anOptionalUpdatePutOffGoesOnToRouting() {
        server.setVersion("2.0.0", 2, "新功能", false, "download/pharmacist-2.0.0.apk");
        MMKV.defaultMMKV().encode("privacy_agreed", true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        await(() -> !dialogs(welcome).isEmpty());
        // Cancelling an optional update goes on to the usual routing, exactly once.
        clickInDialog(welcome, R.id.tvCancel);
        routed(welcome, LoginPasswordActivity.class);
        idle(1500);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void aFailedVersionCheckRoutesWithoutAToast() throws Exception {
        // Every request gets a code-500 answer with a message; such an answer routes on without
        // any toast.
        serveInstead(ex -> "{\"code\":500,\"msg\":\"渠道不存在\"}".getBytes(StandardCharsets.UTF_8));
        MMKV.defaultMMKV().encode("privacy_agreed", true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        routed(welcome, LoginPasswordActivity.class);
        assertNull(toast());
    }

    @Test
    public void aNetworkErrorShowsTheToastAndRoutes() {
        MMKV.defaultMMKV().encode("privacy_agreed", true);
        // Points the production base URL at a local address with no test server behind it, so the
        // version request fails to connect.
        env.EnvType.PROD.baseUrl = "http://127.0.0.1:1/";
        WelcomeActivity welcome = start(WelcomeActivity.class);
        routed(welcome, LoginPasswordActivity.class);
        assertEquals(welcome.getString(R.string.tool_state_net_error_msg), toast());
    }
}
