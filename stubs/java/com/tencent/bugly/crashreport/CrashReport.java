package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for a crash-report service (Tencent Bugly, com.tencent.bugly:crashreport). The
 * registry serves the AAR (4.1.9.3), but its initCrashReport, read with javap, opens an SQLite
 * store, starts a scheduled thread pool and contacts Bugly's servers (astat.bugly.qcloud.com), which
 * a JVM test run must not do; its native crash handler cannot load on the JVM either.
 *
 * This class keeps the one call the app makes. It logs the start with the app ID and the debug flag;
 * it reports nothing anywhere.
 */
public final class CrashReport {
    private CrashReport() {
    }

    /**
     * The context is ignored here; Bugly's own initCrashReport needs it.
     */
    public static void initCrashReport(Context context, String crashReportAppID, boolean isDebug) {
        Log.i("CrashReport", "[init] crash report started for app id " + crashReportAppID + (isDebug ? " (debug)" : ""));
    }
}
