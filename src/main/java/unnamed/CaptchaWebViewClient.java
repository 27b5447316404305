/*
 * Switches WebViewClient behaviour on kind. Kind 1 logs load and SSL errors and takes over every
 * navigation by loading the requested URL in the same WebView, while any other kind, such as the 0
 * passed by CaptchaDialogFragment, keeps the base class behaviour.
 */
package unnamed;

import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CaptchaWebViewClient extends WebViewClient {
    /**
     * Chosen once at construction; it selects the branch in each callback.
     */
    public final int kind;

    public CaptchaWebViewClient(int i) {
        this.kind = i;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (kind) {
            case 1:
                // The base handler still runs first; kind 1 only adds a log line with the error.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Log.e("janedoe", "onReceivedError: " + webResourceError);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (kind) {
            case 1:
                // The base class still decides what happens to the SSL error; the log line is
                // extra.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Log.e("janedoe", "onReceivedSslError: " + sslError);
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (kind) {
            case 1:
                Log.e("janedoe", "shouldOverrideUrlLoading: " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
                String uri = null;
                if (webResourceRequest != null) {
                    Uri requestUrl = webResourceRequest.getUrl();
                    if (requestUrl != null) {
                        uri = requestUrl.toString();
                    }
                }
                if (uri != null && webView != null) {
                    webView.loadUrl(uri);
                }
                // true marks the navigation as handled, so the WebView never follows it itself,
                // even when the URL or the view was null and nothing was loaded.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
