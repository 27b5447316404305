package app.web;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cyrorio.pharmacist.web.WebActivity;
import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;
public final class UrlOverrideClient extends WebViewClient {
    public UrlOverrideClient(WebActivity webActivity) {
        super();
        this.activity = webActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String string = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Log.d("WebActivity", "shouldOverrideUrlLoading: Intercepting URL -> " + string);
        if (StringsKt.startsWith(string, "myapp://", false)) {
            Log.i("WebActivity", "Custom scheme detected: " + string);
            int i = WebActivity.REQUEST_CODE;
            final Uri uri = Uri.parse(string);
            String host = uri.getHost();
            // Any host other than close_page, including open_native_page, is consumed with no
            // further action.
            if (!Intrinsics.areEqual(host, "close_page")) {
                Intrinsics.areEqual(host, "open_native_page");
                return true;
            }
            // A link with no result parameter yields null, so the toast text ends in "null".
            String queryParameter = uri.getQueryParameter("result");
            Toast.makeText(this.activity, "操作完成，结果: " + queryParameter, Toast.LENGTH_SHORT).show();
            this.activity.finish();
            return true;
        }
        if (!StringsKt.startsWith(string, "tel:", false)) {
            if (StringsKt.startsWith(string, "http://", false) || StringsKt.startsWith(string, "https://", false)) {
                Log.d("WebActivity", "URL not intercepted, letting WebView handle it.");
                return false;
            }
            try {
                // BROWSABLE with the component and selector cleared limits the target to
                // activities that accept browsable links for this scheme.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                viewIntent.setComponent(null);
                viewIntent.setSelector(null);
                this.activity.startActivity(viewIntent);
                return true;
            } catch (Exception unused) {
                // With no matching activity the link is still consumed, so the WebView never tries
                // an unknown scheme itself.
                Log.e("WebActivity", "无法处理的 Scheme: " + string);
                return true;
            }
        }
        try {
            this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(string)));
            return true;
        } catch (Exception e) {
            // The dialer intent carries the tel: URI as given; a failure is logged and the link is
            // still consumed.
            Log.e("WebActivity", "Failed to open dialer", e);
            return true;
        }
    }

    public final WebActivity activity;
}
