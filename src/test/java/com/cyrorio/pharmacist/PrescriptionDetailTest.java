/*
 * Exercises the prescription detail screen opened from the workbench: the page URL and the content
 * served for it, the audit countdown, passing, rejecting through the reason sheet, and audits the
 * server refuses. take() logs in, takes the next prescription and stores the token in a field that
 * later api calls and URL checks read, so every test calls it first. Server state is read back
 * through server.consultationStatus: 0 is pending, 1 passed and 2 rejected.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.pharmacist.module.main.ui.MainActivity;
import com.cyrorio.pharmacist.module.prescribe.ui.PrescriptionDetailActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 11: prescription detail (page, status banner, countdown, pass, reject with a reason). */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionDetailTest extends AppTestSupport {
    /**
     * Set only by take(), so it stays null until take() has run in the current test.
     */
    private String token;

    /** Workbench → take the next prescription: the pending one the server stand-in assigned opens. */
    private PrescriptionDetailActivity take() throws Exception {
        token = login(MOBILE);
        MainActivity main = start(MainActivity.class);
        await(() -> main.findViewById(R.id.tvAdmission).isEnabled());
        main.findViewById(R.id.tvAdmission).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        PrescriptionDetailActivity detail = next(main, PrescriptionDetailActivity.class);
        // A freshly taken prescription is still pending on the server.
        assertEquals(Integer.valueOf(0), server.consultationStatus(id(detail)));
        return detail;
    }

    private static long id(PrescriptionDetailActivity detail) {
        return Long.parseLong(detail.getIntent().getStringExtra("id"));
    }

    /** The page the stand-in serves for the URL the web view loaded. */
    private static String servedPage(PrescriptionDetailActivity detail) throws Exception {
        // Fetches the same URL the web view loaded, so the test reads the page's content without
        // running the web view.
        URL url = new URL(shadowOf(detail.binding.webView).getLastLoadedUrl());
        return new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The reject sheet is the screen's first dialog once 300 ms have let it show.
     */
    private static Dialog openRejectSheet(PrescriptionDetailActivity detail) {
        detail.findViewById(R.id.tvCancel).performClick();
        idle(300);
        return dialogs(detail).get(0);
    }

    @Test
    public void showsTheServedPrescriptionPage() throws Exception {
        PrescriptionDetailActivity detail = take();
        Uri url = Uri.parse(shadowOf(detail.binding.webView).getLastLoadedUrl());
        // Without its query, the page URL equals the server's base URL.
        assertEquals(server.baseUrl(), url.getScheme() + "://" + url.getAuthority() + url.getPath());
        // The token travels in the query as URL-safe Base64 of the login token.
        assertEquals(token, new String(Base64.getUrlDecoder().decode(url.getQueryParameter("token")), StandardCharsets.UTF_8));
        assertEquals(String.valueOf(id(detail)), url.getQueryParameter("consultationId"));
        assertEquals("", url.getQueryParameter("pharmacyId"));
        assertEquals("2", url.getQueryParameter("userType"));
        assertEquals("0", url.getQueryParameter("showStatus"));
        String page = servedPage(detail);
        assertTrue(page, page.contains("处方编号") && page.contains("审方状态：待审方"));
    }

    @Test
    public void countdownTicksThenTimesOutAndClosesTheScreen() throws Exception {
        PrescriptionDetailActivity detail = take();
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("待审方", "驳回", "通过")));
        // The countdown starts between 100 and 119 s. Ten seconds later it must read 90 to 109,
        // and after 120 s more any start has run out, so the screen reports the timeout and
        // closes.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("请在1[01][0-9]秒内完成审方")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(texts(detail).toString(), texts(detail).stream().anyMatch(t -> t.matches("请在(9[0-9]|10[0-9])秒内完成审方")));
        assertFalse(detail.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(texts(detail).contains("审方已超时"));
        assertEquals("审方已超时，自动退出", toast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void passChangesTheStatusOnTheServerAndOnScreen() throws Exception {
        PrescriptionDetailActivity detail = take();
        detail.findViewById(R.id.tvPass).performClick();
        await(() -> texts(detail).contains("审方通过"));
        assertEquals(Integer.valueOf(1), server.consultationStatus(id(detail)));
        assertEquals(View.GONE, detail.findViewById(R.id.llBottom).getVisibility());
        // the countdown stopped with the audit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        // Passing hides the bottom buttons and stops the countdown, so 130 s later the screen is
        // still open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void rejectWithAChosenReason() throws Exception {
        PrescriptionDetailActivity detail = take();
        Dialog sheet = openRejectSheet(detail);
        View confirm = sheet.findViewById(R.id.btn_confirm);
        RecyclerView reasons = sheet.findViewById(R.id.rv_reasons);
        // Confirm stays disabled until a reason is picked; the third of the eight reasons is
        // picked here, and its text then appears both in the banner and in the served page.
        assertEquals(8, reasons.getAdapter().getItemCount());
        assertFalse(confirm.isEnabled());
        reasons.getChildAt(2).performClick();
        await(confirm::isEnabled);
        confirm.performClick();
        await(() -> texts(detail).contains("审方驳回"));
        assertEquals("驳回处方成功", toast());
        assertEquals(Integer.valueOf(2), server.consultationStatus(id(detail)));
        assertTrue(texts(detail).toString(), texts(detail).contains("预购药品诊断不合规或缺诊断"));
        assertTrue(servedPage(detail).contains("审方驳回（预购药品诊断不合规或缺诊断）"));
        assertEquals(View.GONE, detail.findViewById(R.id.llBottom).getVisibility());
        assertTrue(dialogs(detail).isEmpty());
    }

    @Test
    public void confirmWithoutAReasonSendsNothing() throws Exception {
        PrescriptionDetailActivity detail = take();
        // Confirming with no reason closes the sheet but sends nothing, so the prescription stays
        // pending and both buttons remain.
        openRejectSheet(detail).findViewById(R.id.btn_confirm).performClick();
        idle(1000);
        assertTrue(dialogs(detail).isEmpty());
        assertEquals(Integer.valueOf(0), server.consultationStatus(id(detail)));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("待审方", "驳回", "通过")));
    }

    @Test
    public void aFailedAuditShowsTheServersMessageAndStaysPending() throws Exception {
        PrescriptionDetailActivity detail = take();
        // another client (same account) audits it first
        api(token, "POST", "app/consultation/pass", new JSONObject().put("consultationId", String.valueOf(id(detail))));
        detail.findViewById(R.id.tvPass).performClick();
        await(() -> "该处方已审核".equals(toast()));
        Dialog sheet = openRejectSheet(detail);
        ((RecyclerView) sheet.findViewById(R.id.rv_reasons)).getChildAt(0).performClick();
        idle(300);
        // The expected toast repeats the earlier text, so the reset makes the await wait for a new
        // toast.
        ShadowToast.reset();
        sheet.findViewById(R.id.btn_confirm).performClick();
        await(() -> "该处方已审核".equals(toast()));
        // The server refused both audits, so the screen still shows the pending state and both
        // buttons.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("待审方", "驳回", "通过")));
    }
}
