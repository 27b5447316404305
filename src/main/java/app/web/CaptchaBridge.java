/*
 * Receives a captcha result from WebView page script, logs it, and starts a coroutine on the
 * AuthModule view model's scope that carries that result.
 */
package app.web;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.l0_2;

import app.auth.AuthModule;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class CaptchaBridge {
    public final AuthModule viewModel;

    public CaptchaBridge(AuthModule viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only methods with this annotation can be called from script once the bridge object is added
     * to a WebView.
     */
    @JavascriptInterface
    public final void TJCaptchaCallback(String result) {
        Log.e("liming", "TJCaptchaCallback: " + result);
        // Hand the captcha result to the view model on its coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new l0_2(result, viewModel, null, 4));
    }
}
