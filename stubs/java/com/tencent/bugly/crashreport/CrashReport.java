package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for a crash-report service (Tencent Bugly, com.tencent.bugly:crashreport). The
 * registry serves the AAR (4.1.9.3), but its initCrashReport, read with javap, opens an SQLite
 * store, starts a scheduled thread pool and contacts Bugly's servers (astat.bugly.qcloud.com), which
 * a JVM test run must not do; its native crash handler cannot load on the JVM either.
 *
 * This class keeps the one call the app makes. It records the app ID and the debug flag and logs
 * the start; it reports nothing anywhere.
 */
public final class CrashReport {
    private static final String TAG = "CrashReport";

    private static String appId;
    private static boolean debug;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String crashReportAppID, boolean isDebug) {
        if (context == null) {
            Log.w(TAG, "[init] context is null, check it.");
            return;
        }
        appId = crashReportAppID;
        debug = isDebug;
        Log.i(TAG, "[init] crash report started for app id " + appId + (debug ? " (debug)" : ""));
    }
}
