/*
 * One WebChromeClient serving two activities, chosen by mode. Mode 0 treats the activity as a
 * WebActivity and handles file choosers and camera permission requests. Mode 1 treats it as a
 * WebStrActivity and mirrors page progress and title into its binding views. Each callback whose
 * mode doesn't match falls back to the WebChromeClient default. The activity field is cast to the
 * type for the mode, so pairing mode 0 with another activity class throws ClassCastException on
 * the first mode-0 callback.
 */
package app.web;

import android.net.Uri;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.a0_2;

import androidx.core.content.ContextCompat;
import collections.CollectionUtils;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.web.WebActivity;
import com.cyrorio.pharmacist.web.WebStrActivity;
import kotlin.jvm.internal.Intrinsics;
import text.TextUtils;

import java.util.ArrayList;

public final class WebChromeDelegate extends WebChromeClient {
    /**
     * Mode 0 expects a WebActivity and mode 1 a WebStrActivity; other values get only default
     * behaviour.
     */
    public WebChromeDelegate(BaseActivity baseActivity, int i) {
        super();
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
                Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
                WebActivity webActivity = (WebActivity) this.activity;
                // A chooser callback still pending from an earlier request is answered with null,
                // cancelling it, before the new one replaces it.
                ValueCallback valueCallback2 = webActivity.fileChooserCallback;
                if (valueCallback2 != null) {
                    valueCallback2.onReceiveValue(null);
                    webActivity.fileChooserCallback = null;
                }
                // Returning true below hands this callback to the activity, which must later
                // deliver the chosen files or null through it.
                webActivity.fileChooserCallback = valueCallback;
                boolean z = false;
                // An empty accept array leaves z false, so the chooser opens directly without any
                // camera check.
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                Intrinsics.checkNotNull(acceptTypes);
                int length = acceptTypes.length;
                int i = 0;
                while (i < length) {
                    String str = acceptTypes[i];
                    Intrinsics.checkNotNull(str);
                    if (TextUtils.startsWith("image", str) || TextUtils.startsWith("video", str) || TextUtils.startsWith("*/*", str)) {
                        z = true;
                        break;
                    }
                    i++;
                }
                // Only the first image/video type decides whether the camera permission is needed
                if (z && ContextCompat.checkSelfPermission(webActivity, "android.permission.CAMERA") != 0) {
                    ArrayList arrayList = new ArrayList();
                    if (ContextCompat.checkSelfPermission(webActivity, "android.permission.CAMERA") != 0) {
                        arrayList.add("android.permission.CAMERA");
                    }
                    if (!arrayList.isEmpty()) {
                        // When the camera is not granted, the activity requests it and the chooser
                        // isn't opened here; the stored callback stays pending.
                        webActivity.requestCameraPermission();
                        return true;
                    }
                    webActivity.openFileChooser(fileChooserParams);
                    return true;
                }
                // With no camera-related type, or with the camera already granted, the chooser
                // opens at once.
                webActivity.openFileChooser(fileChooserParams);
                return true;
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                // A null request or origin goes to the default handling, which denies the request.
                Uri origin = permissionRequest != null ? permissionRequest.getOrigin() : null;
                if (origin != null) {
                    WebHelper webHelper = WebHelper.getInstance();
                    String string = permissionRequest.getOrigin().toString();
                    webHelper.getClass();
                    // Only origins that WebHelper's face-verify check accepts get camera handling;
                    // every other origin gets the default handling.
                    if (WebHelper.isTencentH5FaceVerify(string)) {
                        Log.d("WebActivity", "onPermissionRequest 收到腾讯h5刷脸页面的相机授权");
                        WebActivity webActivity2 = (WebActivity) this.activity;
                        // The activity holds the request and marks it as awaiting a grant while
                        // the runtime camera permission is checked or requested.
                        webActivity2.permissionRequest = permissionRequest;
                        webActivity2.pendingPermissionGrant = true;
                        ArrayList arrayList = new ArrayList();
                        if (ContextCompat.checkSelfPermission(webActivity2, "android.permission.CAMERA") != 0) {
                            arrayList.add("android.permission.CAMERA");
                        }
                        if (!arrayList.isEmpty()) {
                            Log.d("WebActivity", "Requesting permissions: " + CollectionUtils.joinToString(arrayList, null, null, null, 63));
                            // The web request stays unanswered while the activity asks the user
                            // for the camera permission.
                            webActivity2.requestCameraPermission();
                            return;
                        }
                        Log.d("WebActivity", "All required permissions are already granted.");
                        // With the camera already granted, the held request is granted here, and
                        // createCameraIntent then runs on this path either way.
                        if (webActivity2.pendingPermissionGrant) {
                            webActivity2.grantWebPermission();
                        } else {
                            webActivity2.launchVideoCapture();
                        }
                        webActivity2.createCameraIntent();
                        return;
                    }
                }
                super.onPermissionRequest(permissionRequest);
                return;
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    public final int mode;

    public final BaseActivity activity;

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        switch (this.mode) {
            case 1:
                // Mode 1 sends each progress value, 0 to 100, to the progress bar in binding.c.
                Log.e("jdoe", "onProgressChanged: " + i);
                WebStrActivity webStrActivity = (WebStrActivity) this.activity;
                a0_2 viewBinding = webStrActivity.binding;
                // binding is read twice here; each read throws
                // UninitializedPropertyAccessException while it is unset.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding.c).setProgress(i);
                a0_2 viewBinding2 = webStrActivity.binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) viewBinding2.c).setVisibility(i == 100 ? 8 : 0);
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                WebStrActivity webStrActivity = (WebStrActivity) this.activity;
                CharSequence charSequence = webStrActivity.title;
                // A title set on the activity wins; only a null or empty one lets the page's title
                // fill binding.e.
                if (charSequence == null || charSequence.length() == 0) {
                    a0_2 viewBinding = webStrActivity.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) viewBinding.e).setText(str);
                    return;
                }
                return;
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }
}
