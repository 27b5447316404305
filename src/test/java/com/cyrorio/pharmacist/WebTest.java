/*
 * Tests the two web screens through Robolectric's shadow WebView: WebActivity, opened with
 * extra_url, and WebStrActivity, which loads extra_Str with loadDataWithBaseURL. Rather than
 * loading real pages, tests call the screen's WebViewClient and WebChromeClient directly, with the
 * small Link, Request and Params classes at the end acting as the engine's request objects, and
 * answer the app's camera permission requests through answerCamera. Covered are the WebView
 * settings, link handling by scheme, camera access for face-verify origins, the file chooser with
 * its camera option, progress, title, back handling and the captcha callback.
 */
package com.cyrorio.pharmacist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrorio.pharmacist.module.main.ui.WelcomeActivity;
import com.cyrorio.pharmacist.module.usercenter.ui.SetActivity;
import com.cyrorio.pharmacist.web.WebActivity;
import com.cyrorio.pharmacist.web.WebStrActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/** Issue 14: WebActivity and WebStrActivity. The WebView is Robolectric's shadow; tests call its clients as the engine would. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTestSupport {
    private static final String FACE_URL = "https://kyc1.qcloud.example/h5/face";

    @Test
    public void agreementLinkShowsThePageAndBackCloses() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        TextView content = dialogs(welcome).get(0).findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // Finds the privacy link by its text rather than by its position, taking the span over the
        // title's first character.
        int at = text.toString().indexOf("《隐私声明》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
        WebActivity web = next(welcome, WebActivity.class);
        WebView webView = web.binding.f;
        assertEquals("https://agreements.example/agreement?userType=2&kind=2", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        // The user agent ends with the kyc suffix the screen appends to it.
        assertTrue(settings.getUserAgentString().endsWith(";kyc/h5face;kyc/2.0"));
        assertTrue(texts(web).contains("隐私声明"));
        web.binding.b.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void emptyUrlAndTheBackKeyCloseTheScreen() {
        // With no extra_url the screen finishes at once.
        assertTrue(start(WebActivity.class).isFinishing());
        WebActivity web = open("https://example.org/");
        // BACK leaves at once, without going back through the page's history
        shadowOf(web.binding.f).pushEntryToHistory("https://example.org/next");
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
        assertEquals(0, shadowOf(web.binding.f).getGoBackInvocations());
    }

    @Test
    public void linkRules() {
        WebActivity web = open("https://example.org/");
        assertTrue(link(web, "myapp://open_native_page?id=1"));
        assertFalse(web.isFinishing());
        assertNull(shadowOf(web).getNextStartedActivity());
        // http and https links return false, so the WebView loads them itself.
        assertFalse(link(web, "https://example.org/next"));
        assertFalse(link(web, "http://example.org/next"));
        // tel: links open the dialer with the same URI.
        assertTrue(link(web, "tel:10086"));
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // Other schemes open through a browsable VIEW intent.
        assertTrue(link(web, "weixin://dl/business"));
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        // From here Robolectric requires a started intent to resolve, so with no app for alipays
        // the start fails; the screen logs the scheme and still returns true.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(link(web, "alipays://platformapi"));
        assertTrue(ShadowLog.getLogsForTag("WebActivity").stream().anyMatch(l -> l.msg.equals("无法处理的 Scheme: alipays://platformapi")));
        // close_page shows its result parameter in a toast and finishes the screen.
        assertTrue(link(web, "myapp://close_page?result=ok"));
        assertEquals("操作完成，结果: ok", toast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void faceVerifyPageGetsTheCameraOnceGranted() {
        WebActivity web = open(FACE_URL);
        // kyc1.qcloud.example is one of the face-verify hosts, so its request leads to a camera
        // permission prompt instead of a denial.
        Request request = new Request("https://kyc1.qcloud.example");
        chrome(web).onPermissionRequest(request);
        answerCamera(web, true);
        // Once the app holds the camera permission, the page gets exactly the resources it asked
        // for.
        assertArrayEquals(request.getResources(), request.granted);
        // once granted, the next request is answered at once
        Request again = new Request("https://ida.qcloud.example");
        chrome(web).onPermissionRequest(again);
        assertArrayEquals(again.getResources(), again.granted);
    }

    @Test
    public void faceVerifyPageAskingForAFileRecordsWithTheFrontCameraOnceGranted() {
        WebActivity web = open(FACE_URL);
        // The callback ignores its value here; only the started intent matters.
        chrome(web).onShowFileChooser(web.binding.f, value -> { }, new Params("video/*"));
        answerCamera(web, true);
        Intent video = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.VIDEO_CAPTURE", video.getAction());
        // The extra set to 1 asks for the front camera.
        assertEquals(1, video.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
    }

    @Test
    public void otherOriginsAreDeniedAndCameraRefusalShowsTheSettingsDialog() {
        WebActivity web = open(FACE_URL);
        Request other = new Request("https://www.example.org");
        chrome(web).onPermissionRequest(other);
        assertTrue(other.denied);
        assertNull(shadowOf(web).getLastRequestedPermission());
        Request request = new Request("https://kyc1.qcloud.example");
        chrome(web).onPermissionRequest(request);
        answerCamera(web, false);
        // The refused request is never granted; a toast and a dialog pointing to settings follow.
        assertNull(request.granted);
        assertEquals("需要相机权限才能完成拍照和文件上传", toast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("权限申请提示", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button opens this app's details page in system settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent settings = shadowOf(web).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + web.getPackageName(), settings.getDataString());
    }

    @Test
    public void fileChosenOnThePageIsHandedBack() throws Exception {
        // With the camera already granted, the chooser opens without a permission prompt.
        grantCamera();
        cameraApp();
        WebActivity web = open("https://example.org/upload");
        List<Object> answers = new ArrayList<>();
        // Returning true tells the WebView that the screen will answer the callback.
        assertTrue(chrome(web).onShowFileChooser(web.binding.f, answers::add, new Params("image/*")));
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals("请选择图片或文件", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The pick intent carries the page's accept type, and the camera intent is offered beside
        // it as an initial intent.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", pick.getType());
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = camera.getParcelableExtra("output");
        // The photo is written to a FileProvider URI under the app's own authority.
        assertTrue(photo.toString(), photo.toString().startsWith("content://com.cyrorio.pharmacist.fileProvider/"));
        Uri file = Uri.parse("content://media/external/images/1");
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        // A returned data URI reaches the page as a one-element array.
        assertArrayEquals(new Uri[]{file}, (Uri[]) answers.get(0));
    }

    @Test
    public void fileChooserTakesThePhotoAnswersCancelWithNullAndNeedsTheCamera() throws Exception {
        cameraApp();
        WebActivity web = open("https://example.org/upload");
        List<Object> answers = new ArrayList<>();
        chrome(web).onShowFileChooser(web.binding.f, answers::add, new Params("image/*"));
        // Without the camera permission no chooser is shown: the page's callback gets null at
        // once, together with the toast.
        answerCamera(web, false);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertEquals("需要相机权限才能完成拍照和文件上传", toast());
        grantCamera();
        chrome(web).onShowFileChooser(web.binding.f, answers::add, new Params("image/*"));
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        Uri photo = ((Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getParcelableExtra("output");
        // RESULT_OK with no data means the camera was used, so the page gets the URI that was
        // given to the camera.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{photo}, (Uri[]) answers.get(1));
        chrome(web).onShowFileChooser(web.binding.f, answers::add, new Params(".pdf"));
        chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        // The .pdf accept type is passed through unchanged as the pick intent's type.
        assertEquals(".pdf", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // A cancelled chooser answers null, so the page's callback is always answered.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(2));
    }

    @Test
    public void aboutUsShowsTheTextPageBackGoesThroughHistoryAndCaptchaCallbackCloses() throws Exception {
        login(MOBILE);
        SetActivity set = start(SetActivity.class);
        set.findViewById(R.id.relAboutUs).performClick();
        WebStrActivity page = next(set, WebStrActivity.class);
        // The screen gets the about-us URL itself as extra_Str, and that string is exactly what it
        // loads as data.
        assertEquals("https://agreements.example/agreement?userType=2&kind=3", page.getIntent().getStringExtra("extra_Str"));
        ShadowWebView webView = shadowOf(page.binding.f);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.f.getSettings().getMixedContentMode());
        assertEquals(page.getIntent().getStringExtra("extra_Str"), webView.getLastLoadDataWithBaseURL().data);
        assertTrue(texts(page).contains("关于我们"));
        WebChromeClient chrome = webView.getWebChromeClient();
        // Progress below 100 shows the progress view, and 100 hides it.
        chrome.onProgressChanged(page.binding.f, 40);
        assertEquals(View.VISIBLE, page.binding.c.getVisibility());
        chrome.onProgressChanged(page.binding.f, 100);
        assertEquals(View.GONE, page.binding.c.getVisibility());
        webView.pushEntryToHistory("about:blank");
        webView.pushEntryToHistory("https://example.org/captcha");
        // Unlike WebActivity, BACK here goes back one step in the page's history while there is
        // one, and keeps the screen open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(page.isFinishing());
        ((app.web.JsCaptchaBridge) webView.getJavascriptInterface("JSBridge")).TJCaptchaCallback("{\"ret\":0}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void textPageTakesThePageTitleWhenNoneIsGivenAndEmptyTextCloses() {
        // With no extra_Str the screen finishes at once.
        assertTrue(start(WebStrActivity.class).isFinishing());
        WebStrActivity page = start(WebStrActivity.class, new Intent().putExtra("extra_Str", "<p>hi</p>"));
        // With no title extra, the page's own title fills the title view.
        shadowOf(page.binding.f).getWebChromeClient().onReceivedTitle(page.binding.f, "安全验证");
        assertEquals("安全验证", page.binding.e.getText().toString());
        // With no history to go back through, the BACK press finishes the screen.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    private static WebActivity open(String url) {
        return start(WebActivity.class, new Intent().putExtra("extra_url", url));
    }

    private static WebChromeClient chrome(WebActivity web) {
        return shadowOf(web.binding.f).getWebChromeClient();
    }

    /**
     * Asks the screen's WebViewClient how it treats a main-frame GET to the URL; true means the
     * screen handled it and the WebView will not load it.
     */
    private static boolean link(WebActivity web, String url) {
        return shadowOf(web.binding.f).getWebViewClient().shouldOverrideUrlLoading(web.binding.f, new Link(url));
    }

    /**
     * Granted in the shadow application, so later permission checks report it granted.
     */
    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A camera app on the device, as the camera intent needs. */
    private static void cameraApp() throws Exception {
        // FileProvider keeps its roots in a static cache, which would still hold the first test's files directory
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // A camera activity that answers IMAGE_CAPTURE in the default category, so the camera
        // intent resolves to an app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter("android.media.action.IMAGE_CAPTURE");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    /** The user answers the system's permission dialog the app asked for. */
    private static void answerCamera(WebActivity web, boolean grant) {
        idle(100);
        // Fails unless the screen has just asked for exactly the camera permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        if (grant) {
            grantCamera();
        } else {
            // The denial is recorded as well, so later permission checks see it.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        }
        int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Hands the answer to the screen as the system would, one result per requested permission.
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        // Lets the screen act on the answer before the test checks the outcome.
        idle(100);
    }

    /**
     * A main-frame GET with a user gesture and no headers, which is all shouldOverrideUrlLoading
     * is given here.
     */
    private static final class Link implements WebResourceRequest {
        private final Uri url;

        Link(String url) {
            this.url = Uri.parse(url);
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
    }

    /**
     * Records how the screen answers: granted holds what grant received and stays null if grant is
     * never called, and deny sets denied. It always asks for RESOURCE_VIDEO_CAPTURE.
     */
    private static final class Request extends PermissionRequest {
        private final Uri origin;
        String[] granted;
        boolean denied;

        Request(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override public Uri getOrigin() { return origin; }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { granted = resources; }
        @Override public void deny() { denied = true; }
    }

    /**
     * A single-file open request whose only accept type is the given string, with capture off, no
     * title or filename hint, and a createIntent that returns null.
     */
    private static final class Params extends WebChromeClient.FileChooserParams {
        private final String accept;

        Params(String accept) {
            this.accept = accept;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{accept}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }
}
