package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for MMKV (com.tencent:mmkv). The registry serves MMKV, but its native library
 * (libmmkv.so, an Android NDK build) cannot load on the JVM, so the real MMKV.initialize would throw
 * UnsatisfiedLinkError under Robolectric.
 *
 * This class keeps the members the app calls. The default instance stores its values in the app's
 * private SharedPreferences file "mmkv.default" and writes every change at once (commit), so the
 * values are still there after the app restarts, as with MMKV's own files.
 */
public final class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private static Context appContext;

    private MMKV() {
    }

    /** The file of the app that initialized MMKV last, so an instance kept in a static field follows a restart. */
    private SharedPreferences store() {
        return appContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE);
    }

    /**
     * Must run before defaultMMKV(). Returns the root directory, as MMKV does.
     */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        // Only the path is computed: unlike MMKV, which loads its native library and creates this
        // root directory, nothing is loaded or created here.
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }

    /**
     * A null value removes the key, as in MMKV.
     */
    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return store().edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }
}
