/*
 * Shows toasts and writes log lines from any thread. showToast compares loopers to choose between
 * showing at once and posting to the main thread, because making a toast on a thread without a
 * looper throws. show and print only forward.
 */
package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import utils.AppUtils;

/**
 * The screens' small toast and log helpers: showToast (also show) shows a short toast with the
 * application context on the main thread; log (also print) writes to the log.
 */
public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void showToast(String message) {
        Context context = AppUtils.getAppContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // A new Handler each call. The toast appears later, in order with other work posted to
            // the main thread.
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void log(String message) {
        // String.valueOf logs a null message as the text null. Log.e puts every line at error
        // level.
        Log.e(TAG, String.valueOf(message));
    }

    public static void print(String message) {
        log(message);
    }
}
