/*
 * Shows a frameless, full-window dialog whose only content is a WebView that loads a captcha page
 * from the URL passed in the fragment arguments. onCreate takes the AuthModule view model from the
 * hosting activity's store, so the dialog and the activity share one instance. onCreateView builds
 * the WebView, and onViewCreated then gives the page a CaptchaBridge around that model, launches a
 * DialogViewModelCoroutine on the view lifecycle scope and finally loads the URL. That order
 * matters, because setupWebView throws if viewModel or webView is still null. SwitchContinuation
 * kind 0 reads viewModel from this fragment to log in with a captcha ticket and then dismisses it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import app.auth.AuthModule;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import utils.AppUtils;
import app.web.CaptchaBridge;

public final class CaptchaDialogFragment extends DialogFragment {

    public static final CaptchaDialogCompanion Companion = new CaptchaDialogCompanion();

    /**
     * Argument key for the captcha URL; a fragment created without a string under this key throws
     * when getUrl is first called in onViewCreated.
     */
    private static final String ARG_URL = "arg_url";

    /**
     * Lazy holder whose initializer (SwitchFunction kind 0) calls readUrlArgument, so the
     * arguments are read on the first getUrl and the string is reused after that.
     */
    private final Lazy url$delegate = LazyKt.lazy(new SwitchFunction(0, this));

    /**
     * Package-visible so SwitchContinuation can reach it; it stays null when onCreate finds no
     * activity, and any later use then throws.
     */
    AuthModule viewModel;

    private ProgressBar progressBar;
    private WebView webView;

    /**
     * Public route to the private initializer, so that SwitchFunction, a separate class, can run
     * it.
     */
    public static String readUrlArgument(CaptchaDialogFragment fragment) {
        return url_delegate$lambda$0(fragment);
    }

    private final String getUrl() {
        return (String) url$delegate.getValue();
    }

    private static final String url_delegate$lambda$0(CaptchaDialogFragment captchaDialogFragment) {
        String url;
        Bundle arguments = captchaDialogFragment.getArguments();
        // A missing arguments bundle and an absent or null value under ARG_URL both end in
        // IllegalArgumentException.
        if (arguments == null || (url = arguments.getString(ARG_URL)) == null) {
            throw new IllegalArgumentException("URL is required");
        }
        return url;
    }

    private final void observeViewModel() {
        LifecycleOwner lifecycle = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "getViewLifecycleOwner(...)");
        // Tied to the view lifecycle rather than the fragment's, so the coroutine is cancelled
        // when the dialog's view is destroyed and a new one starts from the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogViewModelCoroutine(this, null, 0));
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setupWebView() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        AuthModule authModule = this.viewModel;
        if (authModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Page scripts reach the bridge under the name JSBridge; it wraps the shared view model,
        // which is why onCreate must have set viewModel first.
        webView.addJavascriptInterface(new CaptchaBridge(authModule), "JSBridge");
        // Colour 0 is fully transparent, matching the transparent window background set in
        // onStart.
        webView.setBackgroundColor(0);
        // Kind 0 defers every callback to the base WebViewClient, so nothing is logged and links
        // are not intercepted.
        webView.setWebViewClient(new CaptchaWebViewClient(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Uses the activity's store, factory and extras rather than the fragment's, so the
            // model outlives this dialog and is the instance the activity holds.
            ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(AuthModule.class);
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key follows the provider's default-key format, so this returns the same instance
            // that a plain get of AuthModule on the activity would.
            this.viewModel = (AuthModule) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FrameLayout frameLayout = new FrameLayout(context);
        WebView webView = new WebView(context);
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // Stored before returning so that setupWebView and onViewCreated can use it.
        this.webView = webView;
        frameLayout.addView(webView);
        return frameLayout;
    }

    @Override
    @SuppressLint({"UseKtx"})
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or no window there is nothing to size, so the rest is skipped.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // Fills the screen in both directions and replaces the window background with transparent
        // colour 0.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        AppUtils.setDecorFitsSystemWindows(window, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
        observeViewModel();
        WebView webView = this.webView;
        if (webView != null) {
            // getUrl first runs here, after the bridge and client are installed, so the page never
            // loads without them.
            webView.loadUrl(getUrl());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }
}
