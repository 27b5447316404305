/*
 * Robolectric tests of CaActivity's rows and SignActivity's pad against PharmacistServer. A test
 * logs a fresh account in, builds CaActivity through a kept controller and clicks a row. It then
 * checks the screen the row starts or the toast it shows, and cycles the controller back to
 * resumed so the row statuses are read again. The server's stored state is checked by direct API
 * calls through caDetail.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SignActivity;
import com.cyrorio.pharmacist.signature.view.PaintView;
import com.cyrorio.pharmacist.web.WebActivity;

import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The CA screen and the signature pad (issue 12). Native graphics, so that strokes on the pad are real pixels that
 * can be seen on the page, in the uploaded JPEG and in the picture the CA screen shows back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CaTest extends AppTestSupport {
    private static final String FRESH = "13800000002";
    private static final String NEED_REAL_NAME = "请先进行实名认证";
    private static final String NEED_SIGNATURE = "请先设置电子签名";

    /**
     * Kept so backTo can move the same CaActivity through its lifecycle; set by openCa.
     */
    private ActivityController<CaActivity> caScreen;
    private String token;

    @Test
    public void freshAccountGoesThroughEveryRowToAllDone() throws Exception {
        CaActivity ca = openCa(FRESH);
        // A fresh account's five row texts, before anything is done.
        assertEquals("立即认证", text(ca, R.id.tvRealNameStatus));
        assertEquals("立即设置", text(ca, R.id.tvSignStatus));
        assertEquals("签署协议", text(ca, R.id.tvSignFreeStatus));
        assertEquals("查阅签署", text(ca, R.id.tvSignAuthorizationStatus));
        assertEquals("查阅签署", text(ca, R.id.tvPhysicianAgreementStatus));

        ca.findViewById(R.id.relRealName).performClick();
        // The real-name row opens WebActivity on a page under the server's base URL; opensWebPage
        // takes the started intent.
        assertEquals(server.baseUrl() + "pages/ca/realname?pharmacistId=1003", opensWebPage(ca));
        backTo(ca, R.id.tvRealNameStatus, "已认证");
        assertEquals("赵雪 4401***********046", text(ca, R.id.tvRealName));

        ca.findViewById(R.id.relSign).performClick();
        SignActivity sign = next(ca, SignActivity.class);
        drawStroke(sign);
        sign.findViewById(R.id.tvConfirmSign).performClick();
        // The upload runs on a network thread; await pumps until the pad screen finishes itself.
        await(sign::isFinishing);
        backTo(ca, R.id.tvSignStatus, "已设置");
        assertEquals(View.VISIBLE, ca.findViewById(R.id.linSignPic).getVisibility());
        // The stroke ran from (50, 50) to (350, 150): (200, 100) lies on it, (10, 300) is paper.
        Bitmap shown = shownSignature(ca);
        assertTrue(dark(shown.getPixel(200, 100)));
        assertFalse(dark(shown.getPixel(10, 300)));
        // The stored image is base64 and starts with 0xFF 0xD8, the JPEG start-of-image marker.
        byte[] stored = Base64.getDecoder().decode(caDetail().getString("signImageBase64"));
        assertEquals(0xFF, stored[0] & 0xFF);
        assertEquals(0xD8, stored[1] & 0xFF);

        // Each pair is a row and its status text, matched by index with pages. At i = 1,
        // relSignAuthorization must open a pages/ca/authorization? URL and then show the signed
        // status.
        int[][] rows = {{R.id.relSignFree, R.id.tvSignFreeStatus}, {R.id.relSignAuthorization, R.id.tvSignAuthorizationStatus},
                {R.id.relPhysicianAgreement, R.id.tvPhysicianAgreementStatus}};
        String[] pages = {"autosign", "authorization", "agreement"};
        for (int i = 0; i < rows.length; i++) {
            ca.findViewById(rows[i][0]).performClick();
            // The trailing ? requires a query string after the page name.
            assertTrue(opensWebPage(ca).contains("pages/ca/" + pages[i] + "?"));
            backTo(ca, rows[i][1], "已签署");
        }
        JSONObject detail = caDetail();
        for (String key : new String[] {"caVerifyStatus", "signStatus", "caAutoSignStatus", "caSignAuthStatus", "caTemporarySignStatus"}) {
            // The key is the failure message, naming the flag that is not 1.
            assertEquals(key, 1, detail.getInt(key));
        }
    }

    @Test
    public void rowsStopWithTheirOrderMessages() throws Exception {
        CaActivity ca = openCa(FRESH);
        // Before real-name verification, every other row must refuse with the same toast and start
        // nothing.
        for (int row : new int[] {R.id.relSign, R.id.relSignFree, R.id.relSignAuthorization, R.id.relPhysicianAgreement}) {
            ca.findViewById(row).performClick();
            // 200 ms of app time lets any posted work run before the toast is read.
            idle(200);
            assertEquals(NEED_REAL_NAME, toast());
            assertNull(shadowOf(ca).getNextStartedActivity());
        }
        ca.findViewById(R.id.relRealName).performClick();
        opensWebPage(ca);
        backTo(ca, R.id.tvRealNameStatus, "已认证");
        // With real name done but no signature, the three agreement rows refuse; the signature row
        // is left out, since it now opens the pad.
        for (int row : new int[] {R.id.relSignFree, R.id.relSignAuthorization, R.id.relPhysicianAgreement}) {
            ca.findViewById(row).performClick();
            idle(200);
            assertEquals(NEED_SIGNATURE, toast());
            assertNull(shadowOf(ca).getNextStartedActivity());
        }
        JSONObject detail = caDetail();
        // A sum of 0 means none of the three agreement flags was set by the refused clicks.
        assertEquals(0, detail.getInt("caAutoSignStatus") + detail.getInt("caSignAuthStatus") + detail.getInt("caTemporarySignStatus"));
    }

    @Test
    public void padEnablesConfirmAfterAStrokeAndClearEmptiesIt() {
        SignActivity sign = start(SignActivity.class);
        View confirm = sign.findViewById(R.id.tvConfirmSign);
        // The pad's bitmap; (200, 100) lies on the stroke drawStroke makes.
        Bitmap page = ((PaintView) sign.findViewById(R.id.paint_view)).getBitmap();
        assertFalse(confirm.isEnabled());
        // Transparent before a stroke and again after clear, so clear erases rather than painting
        // white.
        assertEquals(Color.TRANSPARENT, page.getPixel(200, 100));
        drawStroke(sign);
        assertTrue(confirm.isEnabled());
        assertTrue(dark(page.getPixel(200, 100)));
        sign.findViewById(R.id.tvClearSign).performClick();
        assertFalse(confirm.isEnabled());
        assertEquals(Color.TRANSPARENT, page.getPixel(200, 100));
    }

    @Test
    public void failedUploadToastsAndKeepsThePad() throws Exception {
        token = login(FRESH);
        SignActivity sign = start(SignActivity.class);
        drawStroke(sign);
        // The server refuses a signature before the real-name step and says why.
        sign.findViewById(R.id.tvConfirmSign).performClick();
        await(() -> NEED_REAL_NAME.equals(toast()));
        // With the server stopped, the second upload fails at the network level and must give the
        // network-error toast instead.
        server.stop();
        sign.findViewById(R.id.tvConfirmSign).performClick();
        await(() -> "网络异常，请检查网络后重试".equals(toast()));
        // The pad screen must still be open after the failures.
        assertFalse(sign.isFinishing());
    }

    private CaActivity openCa(String mobile) throws Exception {
        token = login(mobile);
        // setup takes the screen to resumed; its status request then runs on the network.
        caScreen = Robolectric.buildActivity(CaActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                CaActivity.class)).setup();
        CaActivity ca = caScreen.get();
        // The real-name status text is empty until the status answer arrives.
        await(() -> !text(ca, R.id.tvRealNameStatus).isEmpty());
        return ca;
    }

    /** The CA screen comes back to the front (its status is asked again) and shows text in the given row. */
    private void backTo(CaActivity ca, int statusId, String text) {
        // pause, stop, restart, start, resume is the lifecycle of a screen coming back from
        // another one, so onRestart and onResume run again.
        caScreen.pause().stop().restart().start().resume();
        await(() -> text.equals(text(ca, statusId)));
    }

    private static String opensWebPage(CaActivity ca) {
        // peek leaves the intent in place, so started can then take and check it.
        await(() -> shadowOf(ca).peekNextStartedActivity() != null);
        return started(ca, WebActivity.class).getStringExtra("extra_url");
    }

    private static Bitmap shownSignature(CaActivity ca) {
        // Assumes the ImageView holds a BitmapDrawable; anything else throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) ca.findViewById(R.id.ivSignPic)).getDrawable()).getBitmap();
    }

    private static boolean dark(int pixel) {
        // Opaque black 0xFF000000 passes; a transparent pixel fails on alpha, and white fails on
        // red.
        return Color.alpha(pixel) > 128 && Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100;
    }

    /** A finger stroke on the pad from (50, 50) to (350, 150). */
    private static void drawStroke(SignActivity sign) {
        View pad = sign.findViewById(R.id.paint_view);
        // All events share the down time t and step 16 ms apart.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 10; i++) {
            // Point i is (50 + 30i, 50 + 10i): i = 5 gives (200, 100), exactly the pixel the tests
            // read, and i = 10 gives (350, 150).
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 50 + i * 30, 50 + i * 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 350, 150, 0));
    }

    /** What the server stand-in holds for the logged-in account. */
    private JSONObject caDetail() throws Exception {
        return (JSONObject) api(token, "GET", "app/ca/detail", null);
    }
}
