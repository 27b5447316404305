/*
 * Shows an HTML string passed in the launching intent inside a WebView, with a title and an image
 * view wired to a click handler, and tears the WebView down when the screen is destroyed.
 * createContentView must run first, because it inflates the binding and stores it in the field
 * that every other method reads. Each of those methods throws UninitializedPropertyAccessException
 * while that field is still null. initViews reads the intent extras, configures the settings and
 * clients, loads the markup and registers a JavaScript bridge. onPause and onResume forward to the
 * WebView, onKeyDown walks back through its history, and onDestroy detaches and destroys it.
 */
package com.cyrorio.pharmacist.web;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.a0_2;

import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.CallbackHandler;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CaptchaWebViewClient;

import utils.AppUtils;

import app.web.JsCaptchaBridge;
import app.web.WebChromeDelegate;

public final class WebStrActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public a0_2 binding;
    /**
     * HTML markup read from the "extra_Str" intent extra in initViews; null or empty makes the
     * activity finish.
     */
    public String htmlContent;
    /**
     * Title read from the "extra_title" extra; null is shown as an empty string.
     */
    public String title;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a0_2 binding = this.binding;
        ViewGroup viewGroup = null;
        if (binding != null) {
            WebView webView = (WebView) binding.f;
            webView.clearHistory();
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.destroy();
            return;
        }
        // Reached only when the binding was never created; throwUninitializedProperty always
        // throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            a0_2 binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            WebView webView = (WebView) binding.f;
            // Navigate back inside the page history before leaving the screen
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // Forwards the pause so the WebView can halt extra processing such as animations while the
        // screen is hidden; onResume below restarts it.
        super.onPause();
        a0_2 binding = this.binding;
        if (binding != null) {
            ((WebView) binding.f).onPause();
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        a0_2 binding = this.binding;
        if (binding != null) {
            ((WebView) binding.f).onResume();
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final View getCustomView() {
        a0_2 binding = this.binding;
        if (binding != null) {
            return (FrameLayout) binding.d;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final DialogStyle getContentMode() {
        return DialogStyle.CUSTOM;
    }

    @Override
    public final View createContentView() {
        a0_2 binding = a0_2.e(getLayoutInflater());
        this.binding = binding;
        View root = (LinearLayout) binding.a_4;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        this.htmlContent = getIntent().getStringExtra("extra_Str");
        this.title = getIntent().getStringExtra("extra_title");
        a0_2 binding = this.binding;
        if (binding != null) {
            ((AppCompatTextView) binding.e).setText(this.title != null ? this.title : "");
            a0_2 binding2 = this.binding;
            if (binding2 != null) {
                // Registers the click handler on the image view through AppUtils; CallbackHandler
                // receives index 5 and this activity.
                AppUtils.setClickListener((AppCompatImageView) binding2.b, new CallbackHandler(5, this));
                a0_2 binding3 = this.binding;
                if (binding3 != null) {
                    WebSettings webSettings = ((WebView) binding3.f).getSettings();
                    // JavaScript and DOM storage are on so scripts in the supplied markup can run
                    // and keep local state. Wide viewport with overview mode fits the page to the
                    // screen width, and pinch zoom works with the on-screen zoom buttons hidden.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);
                    // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
                    webSettings.setCacheMode(-1);
                    // With file access off, file URLs are refused; with mixed content never
                    // allowed, a secure page cannot pull in plain http resources.
                    webSettings.setAllowFileAccess(false);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setDefaultTextEncodingName("utf-8");
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    a0_2 binding4 = this.binding;
                    if (binding4 != null) {
                        ((WebView) binding4.f).setWebViewClient(new CaptchaWebViewClient(1));
                        a0_2 binding5 = this.binding;
                        if (binding5 != null) {
                            ((WebView) binding5.f).setWebChromeClient(new WebChromeDelegate(this, 1));
                            String content = this.htmlContent;
                            // Null or empty markup closes the screen. finish() only schedules
                            // that, so the code below still makes the image view visible and adds
                            // the bridge.
                            if (content == null || content.length() == 0) {
                                finish();
                            } else {
                                a0_2 binding6 = this.binding;
                                if (binding6 != null) {
                                    WebView webView = (WebView) binding6.f;
                                    String html = this.htmlContent;
                                    Intrinsics.checkNotNull(html);
                                    // With a null base URL the markup is loaded under about:blank,
                                    // so relative links and resources in it have nothing to
                                    // resolve against.
                                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                                } else {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            }
                            a0_2 binding7 = this.binding;
                            if (binding7 != null) {
                                ((AppCompatImageView) binding7.b).setVisibility(View.VISIBLE);
                                a0_2 binding8 = this.binding;
                                if (binding8 != null) {
                                    WebView webView2 = (WebView) binding8.f;
                                    // Exposes a JsCaptchaBridge bound to this WebView to page
                                    // scripts under the name JSBridge.
                                    webView2.addJavascriptInterface(new JsCaptchaBridge(webView2), "JSBridge");
                                    return;
                                }
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }
}
