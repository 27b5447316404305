/*
 * Hosts a WebView that loads the page URL passed in the launching intent and serves the camera and
 * file needs of that page. The page's WebChromeDelegate and UrlOverrideClient call back into this
 * activity for three flows: openFileChooser builds a chooser whose result reaches
 * FileChooserResultCallback, launchVideoCapture records a video through videoResultLauncher, and
 * grantWebPermission answers a pending PermissionRequest. requestCameraPermission first checks and
 * expands the camera permission, then groups what is still missing before requesting it.
 * createContentView must run before initViews and every other method here, because each of them
 * reads binding and throws when it is still null.
 */
package com.cyrorio.pharmacist.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.a4_2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.a1_2;
import androidx.media.i_2;
import androidx.collection.LruCache;

import com.hjq.permissions.permission.PermissionChannel;
import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.CallbackHandler;
import com.cyrorio.pharmacist.base.ui.DialogStyle;

import a.ErrorLog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import k.PermissionCallback;
import app.web.FileChooserResultCallback;
import app.web.ResultCallback;
import app.web.UrlOverrideClient;
import app.web.WebChromeDelegate;
import app.web.WebHelper;
import o4.FragmentFactory;
import p3.PermissionDescription;
import p4.OrientationManager;
import s4.PermissionCache;
import w0.PermissionUtils;
import x4.ResultUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

public final class WebActivity extends BaseActivity {
    public static final int defaultMode = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Set only in createContentView. Every method that reads it throws an uninitialized-property
     * exception while it is null.
     */
    public a0_2 binding;
    public ValueCallback fileChooserCallback;
    /**
     * Registered in the constructor because AndroidX only accepts result registrations made before
     * the activity is started. openFileChooser is its only caller here.
     */
    public final ActivityResultLauncher fileChooserLauncher;
    /**
     * Taken from the "extra_url" intent extra in initViews. A null or empty value makes initViews
     * finish the activity.
     */
    public String pageUrl;
    /**
     * Read by grantWebPermission. When it is null, or its origin is null, that method does
     * nothing.
     */
    public PermissionRequest permissionRequest;
    public boolean pendingPermissionGrant;
    /**
     * Overwritten by every createCameraIntent call that creates a file, so it always names the
     * file of the most recent camera intent.
     */
    public Uri outputUri;
    /**
     * Registered in initViews. launchVideoCapture throws when it is still null, so video capture
     * needs initViews to have run.
     */
    public ActivityResultLauncher videoResultLauncher;

    public WebActivity() {
        // Results go to FileChooserResultCallback, which receives this activity so it can reach
        // its fields.
        ActivityResultLauncher registerForActivityResult = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserResultCallback(this));
        this.fileChooserLauncher = registerForActivityResult;
    }

    /**
     * Returns null in two cases: no app can handle image capture, or the target file could not be
     * created. openFileChooser then passes an empty array of initial intents, so the chooser
     * offers only picking a file.
     */
    public final Intent createCameraIntent() {
        File imageFile;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // This check comes first so that no temp file is created when no camera app can take the
        // intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                Log.e("WebActivity", "无法创建图片文件", e);
                imageFile = null;
            }
            if (imageFile != null) {
                // Throws IllegalArgumentException when no configured root contains the file
                this.outputUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", imageFile);
                // Under the "output" extra the camera writes the full image to the content URI
                // instead of returning a thumbnail.
                intent.putExtra("output", this.outputUri);
                return intent;
            }
            return null;
        }
        return null;
    }

    /**
     * The timestamp pattern gives fifteen characters, and createTempFile appends a random number.
     * A name therefore looks like JPEG_<stamp>_<digits>.jpg, so two calls within the same second
     * still get distinct files. If getExternalFilesDir returns null, createTempFile falls back to
     * the default temp directory.
     */
    public final File createImageFile() throws IOException {
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        File file = File.createTempFile("JPEG_" + format + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Intrinsics.checkNotNullExpressionValue(file, "createTempFile(...)");
        return file;
    }

    /**
     * Grants every resource the page asked for, but only when WebHelper's face-verify check
     * accepts the request's origin. For any other origin the request is left without a grant or a
     * deny.
     */
    public final void grantWebPermission() {
        Log.d("WebActivity", "enterTrtcFaceVerify: Granting permission to H5.");
        PermissionRequest permissionRequest = this.permissionRequest;
        if (permissionRequest != null && permissionRequest.getOrigin() != null) {
            String uri = permissionRequest.getOrigin().toString();
            WebHelper.getInstance();
            // Only the origin's string form is checked. The resources themselves are granted as
            // requested, without filtering.
            if (WebHelper.isTencentH5FaceVerify(uri)) {
                permissionRequest.grant(permissionRequest.getResources());
                permissionRequest.getOrigin();
            }
        }
    }

    public final void launchVideoCapture() {
        Log.d("WebActivity", "enterOldModeFaceVerify: Launching system camera for recording.");
        WebHelper webHelper = WebHelper.getInstance();
        a0_2 viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = (WebView) viewBinding.f;
        WebHelper.getInstance().getClass();
        ActivityResultLauncher launcher = this.videoResultLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoResultLauncher");
            throw null;
        }
        webHelper.getClass();
        // Comparing a literal with null is always false, so the host check below always runs
        // before recording.
        boolean equals = "video/kyc".equals(null);
        if (!equals) {
            // An empty or null current URL means there is no page to check, and no recording is
            // started.
            if (TextUtils.isEmpty(webView.getUrl())) {
                return;
            }
            String url = webView.getUrl();
            try {
                // Only pages whose first host label contains "kyc" or "ida" may record
                String str = url.split("//")[1].split("\\.")[0];
                Log.d("WBH5FaceVerifySDK", "thirdUrlName " + str);
                if (!str.contains("kyc") && !str.contains("ida")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Any failure to launch, such as having no app for video capture, is only printed. The
        // page gets no result in that case.
        try {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            intent.putExtra("android.intent.extra.videoQuality", 1);
            intent.addFlags(1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            launcher.launch(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds a list holding only the camera permission. In debuggable builds it checks that list
     * against the app's manifest and each permission class. It then either reports all-granted at
     * once or requests the missing permissions group by group, locking the screen orientation
     * while the request runs. PermissionCallback(5, this) receives the outcome in both paths.
     */
    public final void requestCameraPermission() {
        ArrayList arrayList = new ArrayList();
        // The shared LruCache hands out one IPermission instance per permission name and creates
        // it only on a miss.
        LruCache permissionCache = PermissionCache.cache;
        IPermission cameraPermission = (IPermission) permissionCache.get("android.permission.CAMERA");
        if (cameraPermission == null) {
            cameraPermission = new StandardDangerousPermission(23, "android.permission.CAMERA", null);
            permissionCache.put("android.permission.CAMERA", cameraPermission);
        }
        // Removing before adding keeps the list free of duplicates. On this freshly created list
        // the remove does nothing.
        arrayList.remove(cameraPermission);
        arrayList.add(cameraPermission);
        PermissionCallback callback = new PermissionCallback(5, this);
        WebHelper webHelper = new WebHelper();
        PermissionDescription description = new PermissionDescription();
        // The copy is the list that gets checked, expanded and grouped, so later insertions never
        // touch arrayList.
        ArrayList arrayList2 = new ArrayList(arrayList);
        // Unwrap the context until an Activity is found
        Context context = this;
        Activity activity;
        // This activity is itself an Activity, so the loop ends on the first pass. A null result
        // would only come from a wrapper chain that ends without one.
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context != null) {
                    continue;
                }
            }
            activity = null;
            break;
        }
        // The debuggable flag is computed once, from bit 2 of the application flags, and cached in
        // a static field. All of the compliance checks below run only when it is set.
        Boolean bool = ErrorLog.debuggable;
        if (bool == null) {
            ErrorLog.debuggable = (getApplicationInfo().flags & 2) != 0;
        }
        if (ErrorLog.debuggable) {
            if (activity == null) {
                throw new IllegalArgumentException("The instance of the context must be an activity object");
            }
            if (activity.isFinishing()) {
                throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
            }
            if (activity.isDestroyed()) {
                throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
            }
            // The APK path is used to find the asset cookie of the base package, so that its
            // manifest can be parsed.
            String str = getApplicationInfo().sourceDir;
            AssetManager assets = getAssets();
            // Look up the asset cookie of the APK to read its manifest
            int cookie;
            try {
                Integer result = null;
                // On API 28 and 29, with a target of 28 or higher, the hidden findCookieForPath is
                // reached by calling getDeclaredMethod reflectively. Otherwise, or when that
                // lookup yields null, addAssetPath is called, which returns the cookie of the
                // path. Any reflection failure leaves the cookie at 0.
                if (getApplicationInfo().targetSdkVersion >= 28 && Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 30) {
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                    getDeclaredMethod.setAccessible(true);
                    Method findCookieForPath = (Method) getDeclaredMethod.invoke(AssetManager.class, "findCookieForPath", new Class[]{String.class});
                    if (findCookieForPath != null) {
                        findCookieForPath.setAccessible(true);
                        result = (Integer) findCookieForPath.invoke(getAssets(), str);
                    }
                }
                if (result == null) {
                    result = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class).invoke(assets, str);
                }
                cookie = result != null ? result : 0;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                cookie = 0;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                cookie = 0;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                cookie = 0;
            }
            a4_2 manifestInfo = null;
            // A cookie of 0 skips parsing, so checkCompliance receives a null manifest. A parsed
            // manifest is also dropped when its package name differs from this app's.
            if (cookie != 0) {
                try {
                    manifestInfo = ErrorLog.parseManifest(this, cookie);
                    if (!PermissionUtils.packageEquals(getPackageName(), (String) manifestInfo.a)) {
                        manifestInfo = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e2) {
                    e2.printStackTrace();
                }
            }
            // Here the list always holds the camera permission. The guard matters only if the list
            // building above changes.
            if (arrayList2.isEmpty()) {
                throw new IllegalArgumentException("The requested permission cannot be empty");
            }
            int size = arrayList2.size();
            int i3 = 0;
            // Each permission class must expose a public static CREATOR whose single generic
            // argument is that class or a subclass, and whose newArray(0) returns a non-null
            // array. Any of these failures throws IllegalArgumentException naming the class.
            while (i3 < size) {
                IPermission permission = (IPermission) arrayList2.get(i3);
                i3++;
                Class cls = permission.getClass();
                String name = cls.getName();
                // Each permission class must declare a valid Parcelable CREATOR
                Field field;
                try {
                    field = permission.getClass().getDeclaredField("CREATOR");
                } catch (NoSuchFieldException e3) {
                    e3.printStackTrace();
                    field = null;
                }
                if (field == null) {
                    throw new IllegalArgumentException("This permission class does not define the CREATOR field");
                }
                Object creator;
                try {
                    creator = field.get(null);
                } catch (Exception e) {
                    throw new IllegalArgumentException("The CREATOR field in the " + name + " has an access exception. Please modify CREATOR field with \"public static final\"");
                }
                if (!(creator instanceof Parcelable.Creator)) {
                    throw new IllegalArgumentException("The CREATOR field in this " + name + " is not of type " + Parcelable.Creator.class.getName());
                }
                Type genericType = field.getGenericType();
                if (!(genericType instanceof ParameterizedType)) {
                    throw new IllegalArgumentException("The generic type defined for the CREATOR field in this " + name + " is empty");
                }
                Type[] actualTypeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                if (actualTypeArguments.length != 1) {
                    throw new IllegalArgumentException("The number of generics defined in the CREATOR field of this " + name + " can only be one");
                }
                Type type = actualTypeArguments[0];
                if (!(type instanceof Class) || !cls.isAssignableFrom((Class) type)) {
                    throw new IllegalArgumentException("The generic type defined in the CREATOR field of this " + name + " is incorrect");
                }
                if (((Parcelable.Creator) creator).newArray(0) == null) {
                    throw new IllegalArgumentException("The newArray method of the CREATOR field in this " + name + " returns an empty value. This method cannot return an empty value");
                }
                // Each permission checks itself against the whole request list and the manifest
                // info, which may be null.
                permission.checkCompliance(activity, arrayList2, manifestInfo);
            }
        }
        // Nothing is requested when PermissionUtils reports the activity as unavailable. In that
        // case the callback is never invoked.
        if (!PermissionUtils.isActivityUnavailable(activity)) {
            // Add the older permissions that replace a permission on lower Android versions
            synchronized (ResultUtils.class) {
                int i4 = -1;
                while (true) {
                    i4++;
                    if (i4 >= arrayList2.size()) {
                        break;
                    }
                    IPermission permission = (IPermission) arrayList2.get(i4);
                    if (Build.VERSION.SDK_INT < permission.getFromAndroidVersion()) {
                        List oldPermissions = permission.getOldPermissions();
                        if (oldPermissions != null && !oldPermissions.isEmpty()) {
                            Iterator it = oldPermissions.iterator();
                            while (it.hasNext()) {
                                IPermission oldPermission = (IPermission) it.next();
                                if (!PermissionUtils.containsPermission(arrayList2, oldPermission)) {
                                    i4++;
                                    arrayList2.add(i4, oldPermission);
                                }
                            }
                        }
                    }
                }
            }
            // When everything is already granted, no UI is shown. The result is dispatched at
            // once, with the full list and an empty second list.
            if (ResultUtils.isGrantedAll(this, arrayList2)) {
                WebHelper.dispatchPermissionResult(arrayList2, new ArrayList(), callback);
            } else {
                FragmentFactory fragmentFactory;
                // The fragment manager comes from the support library when the activity is a
                // FragmentActivity, and from the platform otherwise. The last argument differs
                // between the two cases.
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    fragmentFactory = new FragmentFactory(fragmentActivity, fragmentActivity.getSupportFragmentManager(), 1);
                } else {
                    fragmentFactory = new FragmentFactory(activity, activity.getFragmentManager(), 0);
                }
                a1_2 requestFlow = new a1_2(activity, arrayList2, fragmentFactory, webHelper, description, callback);
                if (!arrayList2.isEmpty()) {
                    // Split the permissions into groups that are requested together
                    ArrayList arrayList3 = new ArrayList(arrayList2.size());
                    ArrayList arrayList4 = new ArrayList(arrayList2.size());
                    for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                        IPermission permission3 = (IPermission) arrayList2.get(i5);
                        if (!PermissionUtils.containsPermission(arrayList4, permission3)) {
                            arrayList4.add(permission3);
                            if (permission3.isSupportRequestPermission(activity) && !permission3.isGrantedPermission(activity)) {
                                if (permission3.getPermissionChannel(activity) == PermissionChannel.START_ACTIVITY) {
                                    arrayList3.add(PermissionUtils.asList(new IPermission[]{permission3}));
                                } else {
                                    String group = permission3.getPermissionGroup();
                                    if (TextUtils.isEmpty(group)) {
                                        arrayList3.add(PermissionUtils.asList(new IPermission[]{permission3}));
                                    } else {
                                        List arrayList5 = null;
                                        for (int i6 = i5; i6 < arrayList2.size(); i6++) {
                                            IPermission permission4 = (IPermission) arrayList2.get(i6);
                                            if (PermissionUtils.textEquals(permission4.getPermissionGroup(), group) && permission4.isSupportRequestPermission(activity) && !permission4.isGrantedPermission(activity)) {
                                                if (arrayList5 == null) {
                                                    arrayList5 = new ArrayList();
                                                }
                                                arrayList5.add(permission4);
                                                if (!PermissionUtils.containsPermission(arrayList4, permission4)) {
                                                    arrayList4.add(permission4);
                                                }
                                            }
                                        }
                                        if (arrayList5 != null && !arrayList5.isEmpty() && !ResultUtils.isGrantedAll(activity, arrayList5)) {
                                            Iterator it2 = arrayList5.iterator();
                                            List list = null;
                                            while (true) {
                                                if (!it2.hasNext()) {
                                                    break;
                                                }
                                                // Only the first background permission of a group is
                                                // split off. Example: an ungranted group X, Y, Z in
                                                // which Z is a background permission yields [X, Y]
                                                // followed by [Z], so the foreground group is
                                                // requested first.
                                                IPermission permission5 = (IPermission) it2.next();
                                                if (permission5.isBackgroundPermission(activity)) {
                                                    it2.remove();
                                                    list = new ArrayList();
                                                    list.add(permission5);
                                                    break;
                                                }
                                            }
                                            if (!arrayList5.isEmpty()) {
                                                arrayList3.add(arrayList5);
                                            }
                                            if (list != null && !list.isEmpty()) {
                                                arrayList3.add(list);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An empty group list means nothing needs a system request. The flow's own
                    // handling takes over.
                    if (arrayList3.isEmpty()) {
                        requestFlow.c();
                    } else {
                        // Takes the first non-empty group. The iterator is left just after that
                        // group and is handed on with the flow, so the remaining groups follow
                        // from there.
                        Iterator it3 = arrayList3.iterator();
                        List list2 = null;
                        while (true) {
                            if (!it3.hasNext() || (list2 != null && !list2.isEmpty())) {
                                break;
                            }
                            list2 = (List) it3.next();
                        }
                        if (list2 != null && !list2.isEmpty()) {
                            Activity activity2 = (Activity) requestFlow.a;
                            e0_2 requestHandler = (e0_2) requestFlow.c;
                            PermissionDescription description2 = (PermissionDescription) requestFlow.d;
                            // Lock the current screen orientation while the request runs
                            synchronized (OrientationManager.class) {
                                // Only an activity whose requested orientation is -1 is locked, so
                                // an orientation the activity set itself is left unchanged. The
                                // chosen value is stored under the activity's hashCode. Example: a
                                // configuration orientation of 1 leads to a requested orientation
                                // of 1, or 9 when OrientationManager reports the display as
                                // reversed.
                                if (activity2.getRequestedOrientation() == -1) {
                                    try {
                                        int orientation = activity2.getResources().getConfiguration().orientation;
                                        if (orientation == 1) {
                                            int requestedOrientation = OrientationManager.isReversed(activity2) ? 9 : 1;
                                            activity2.setRequestedOrientation(requestedOrientation);
                                            OrientationManager.orientations.put(activity2.hashCode(), requestedOrientation);
                                        } else if (orientation == 2) {
                                            int requestedOrientation = OrientationManager.isReversed(activity2) ? 8 : 0;
                                            activity2.setRequestedOrientation(requestedOrientation);
                                            OrientationManager.orientations.put(activity2.hashCode(), requestedOrientation);
                                        }
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            a1_2.f(activity2, list2, requestHandler, description2, new i_2(requestFlow, it3, activity2, requestHandler, description2, 2));
                        } else {
                            requestFlow.c();
                        }
                    }
                }
            }
        }
    }

    public final void openFileChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        Intent createCameraIntent = createCameraIntent();
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
        boolean z = true;
        if (acceptTypes.length <= 0 || TextUtils.isEmpty(acceptTypes[0])) {
            z = false;
        }
        intent.setType(z ? acceptTypes[0] : "*/*");
        // A null camera intent becomes an empty array, so the chooser still opens with just the
        // picker.
        Intent[] intentArr = createCameraIntent != null ? new Intent[]{createCameraIntent} : new Intent[0];
        Intent intent2 = new Intent("android.intent.action.CHOOSER");
        intent2.putExtra("android.intent.extra.INTENT", intent);
        intent2.putExtra("android.intent.extra.TITLE", "请选择图片或文件");
        intent2.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
        this.fileChooserLauncher.launch(intent2);
    }

    /**
     * Tears the WebView down in order. It clears history, detaches it from its parent, loads a
     * blank page and stops loading, then drops the chrome client so no callbacks reach this
     * activity, and only then destroys it. If binding is null the method throws before calling
     * super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        a0_2 viewBinding = this.binding;
        if (viewBinding != null) {
            WebView webView = (WebView) viewBinding.f;
            webView.clearHistory();
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = null;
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
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 closes the activity at once and consumes the event, so it never navigates
        // back inside the WebView's history. Every other key goes to the superclass.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        finish();
        return true;
    }

    @Override
    public final void onPause() {
        // Forwards the pause to the WebView after the activity has paused. It throws if the
        // content view was never created.
        super.onPause();
        a0_2 viewBinding = this.binding;
        if (viewBinding != null) {
            ((WebView) viewBinding.f).onPause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // Forwards the resume to the WebView after the activity has resumed, with the same
        // requirement on binding as onPause.
        super.onResume();
        a0_2 viewBinding = this.binding;
        if (viewBinding != null) {
            ((WebView) viewBinding.f).onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View getCustomView() {
        a0_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return (FrameLayout) viewBinding.d;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final DialogStyle getContentMode() {
        return DialogStyle.CUSTOM;
    }

    @Override
    public final View createContentView() {
        a0_2 e = a0_2.e(getLayoutInflater());
        this.binding = e;
        LinearLayout root = (LinearLayout) e.a_4;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initViews() {
        ActivityResultLauncher registerForActivityResult = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback());
        this.videoResultLauncher = registerForActivityResult;
        this.pageUrl = getIntent().getStringExtra("extra_url");
        String stringExtra = getIntent().getStringExtra("extra_title");
        // A missing title extra shows an empty title instead of null.
        if (stringExtra == null) {
            stringExtra = "";
        }
        a0_2 viewBinding = this.binding;
        if (viewBinding != null) {
            ((AppCompatTextView) viewBinding.e).setText(stringExtra);
            a0_2 viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                AppUtils.setOnClick((AppCompatImageView) viewBinding2.b, new CallbackHandler(4, this));
                WebHelper webHelper = WebHelper.getInstance();
                a0_2 viewBinding3 = this.binding;
                if (viewBinding3 != null) {
                    WebView webView = (WebView) viewBinding3.f;
                    Context applicationContext = getApplicationContext();
                    webHelper.getClass();
                    WebSettings settings = webView.getSettings();
                    // JavaScript, DOM storage and database storage are enabled for the page's
                    // scripts. The database path points into the app-private "databases"
                    // directory.
                    settings.setJavaScriptEnabled(true);
                    // Text zoom is pinned at 100 percent, and pinch zoom is allowed through the
                    // built-in controls.
                    settings.setTextZoom(100);
                    settings.setAllowFileAccess(true);
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    settings.setSupportZoom(true);
                    settings.setBuiltInZoomControls(true);
                    settings.setUseWideViewPort(true);
                    settings.setSupportMultipleWindows(false);
                    settings.setLoadWithOverviewMode(true);
                    settings.setDatabaseEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setDatabasePath(applicationContext.getDir("databases", 0).getPath());
                    settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    // Any "searchBoxJavaBridge_" interface is removed, so page scripts cannot call
                    // it.
                    webView.removeJavascriptInterface("searchBoxJavaBridge_");
                    // The suffix is appended to the existing user agent, so pages see the default
                    // string followed by ";kyc/h5face;kyc/2.0".
                    settings.setUserAgentString(settings.getUserAgentString() + ";kyc/h5face;kyc/2.0");
                    // Media may start playing without a tap, so the page can start a camera or
                    // video stream by itself.
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    a0_2 viewBinding4 = this.binding;
                    if (viewBinding4 != null) {
                        ((WebView) viewBinding4.f).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        a0_2 viewBinding5 = this.binding;
                        if (viewBinding5 != null) {
                            ((WebView) viewBinding5.f).setWebViewClient(new UrlOverrideClient(this));
                            a0_2 viewBinding6 = this.binding;
                            if (viewBinding6 != null) {
                                ((WebView) viewBinding6.f).setWebChromeClient(new WebChromeDelegate(this, 0));
                                String str = this.pageUrl;
                                // A null or empty URL finishes the activity instead of loading
                                // anything. finish does not return early, so the back callback
                                // below is still registered.
                                if (str != null && str.length() != 0) {
                                    a0_2 viewBinding7 = this.binding;
                                    if (viewBinding7 != null) {
                                        WebView webView2 = (WebView) viewBinding7.f;
                                        String str2 = this.pageUrl;
                                        Intrinsics.checkNotNull(str2);
                                        webView2.loadUrl(str2);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Log.e("WebActivity", "URL is null or empty, finishing activity.");
                                    finish();
                                }
                                // Back presses go to q0_2, which is registered with this activity
                                // as its lifecycle owner.
                                getOnBackPressedDispatcher().addCallback(this, new q0_2(this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
