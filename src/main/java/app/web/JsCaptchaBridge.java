/*
 * Gives a WebView page a JavaScript-callable method: when the page reports its captcha result, the
 * JSON string is logged and the hosting Activity is finished.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class JsCaptchaBridge {
    public JsCaptchaBridge(WebView webView) {
        this.webView = webView;
    }
    @JavascriptInterface
    public final void TJCaptchaCallback(String str) {
        Intrinsics.checkNotNullParameter(str, "resJson");
        Log.d("JSBridge", "收到 H5 验证码回调结果: " + str);
        Context context = webView.getContext();
        Activity activity = null;
        // A context that isn't itself an Activity, such as a wrapper, skips the finish and only
        // logs.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.finish();
        }
    }

    public final WebView webView;
}
