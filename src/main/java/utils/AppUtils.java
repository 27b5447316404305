/*
 * Static helpers that share one stored Application. init must run first for getAppContext to
 * return it, and the cache size and version lookups depend on getAppContext. The three click
 * methods all end in setOnClick, and isPhoneNumber is isValidMobile. getCacheSize sums the
 * internal cache and, when mounted, the external cache through the recursive getDirSize. deleteDir
 * removes a tree from the leaves up.
 */
package utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.core.view.WindowCompat;

import com.cyrorio.pharmacist.AppApplication;
import com.cyrorio.pharmacist.module.main.ui.MainActivity;

import java.io.File;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The app's small helpers: the application context (kept by init, which UtilsFileProvider calls
 * before Application.onCreate), click binding, phone-number and password-field helpers, the app
 * cache size and deletion, and a few library calls under the names the screens use.
 */
public final class AppUtils {
    /**
     * Null until init runs, and getAppContext falls back to AppApplication.instance until then.
     */
    private static Application application;

    private AppUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getAppContext() {
        // Returns the Application itself, so callers get an application context and not an
        // activity.
        return application != null ? application : AppApplication.instance;
    }

    /** Runs block with the clicked view on every click of view. */
    @SuppressWarnings("unchecked")
    public static void setOnClick(View view, Function1 block) {
        // The method reference becomes an OnClickListener that replaces any listener already set
        // on the view. block's return value is discarded.
        view.setOnClickListener(block::invoke);
    }

    public static void setClickListener(View view, Function1 block) {
        setOnClick(view, block);
    }

    public static void bindClick(View view, Function1 block) {
        setOnClick(view, block);
    }

    /** An 11-digit mobile number starting with 1. */
    public static boolean isValidMobile(String phone) {
        // matches needs the whole string to fit. "10000000000" passes; a 10-digit string, a
        // leading "+" or spaces fail. null gives false.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidMobile(phone);
    }

    /** Shows a hidden password field's text or hides a shown one; the cursor stays at the end. */
    public static void toggleVisibility(EditText editText) {
        // Masking keeps only the variation bits, so extra flags such as no-suggestions do not hide
        // a password variation.
        int variation = editText.getInputType() & InputType.TYPE_MASK_VARIATION;
        // Only the text password variation counts as hidden. Any other variation, a number
        // password included, is switched to a text password.
        if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            // The new type holds only the text class and one variation, so other flags in the old
            // input type are dropped.
            editText.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor after the last character once the type has changed; null text puts it at
        // 0.
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }

    /** Size of the app's cache dirs, for example "1.50 KB", or "0 B" when empty. */
    public static CharSequence getCacheSize() {
        Context context = getAppContext();
        long size = getDirSize(context.getCacheDir());
        // The external cache counts only while external storage is mounted. getExternalCacheDir
        // may still be null there, which getDirSize counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getDirSize(context.getExternalCacheDir());
        }
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is floor(log base 1024 of size). For 1536 bytes, log10 1536 / log10 1024
        // ≈ 1.06, giving index 1, and 1536 / 1024 is formatted as "1.50 KB".
        int index = (int) (Math.log10(size) / Math.log10(1024.0));
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f %s", size / Math.pow(1024.0, index), units[index]);
    }

    /** Total size in bytes of the files under dir; 0 for a missing dir. */
    public static long getDirSize(File dir) {
        // A null or missing path adds 0.
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (!dir.isDirectory()) {
            // A plain file adds its length; a directory recurses into its children.
            return dir.length();
        }
        long size = 0L;
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read. That directory then counts as
        // 0 instead of failing.
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /** Deletes dir and everything under it. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        // Children go first because File.delete removes only an empty directory. For a file,
        // listFiles is null and the file is deleted directly.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Only the result for dir itself is returned. A child left behind keeps dir non-empty, so
        // the result is false.
        return dir.delete();
    }

    public static void startMain(Activity activity) {
        // Opens MainActivity over the given activity; the caller's activity stays in place.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /** The installed versionName, or "" when the package can't be looked up. */
    public static String getAppVersionName() {
        Context context = getAppContext();
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        // Each value's type decides how it is put into the Bundle. A value type Bundle cannot hold
        // throws IllegalArgumentException.
        return BundleKt.bundleOf(pairs);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        // false lets the content draw under the system bars, and the views must apply the insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
