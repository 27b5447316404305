/*
 * Starts CaActivity from a given activity, or from the application context when no activity is
 * given.
 */
package ca;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyrorio.pharmacist.module.usercenter.ui.CaActivity;

import app.AppContext;

/**
 * Opens the CA certification screen (CaActivity).
 */
public final class CaNavigator {
    /**
     * The private constructor prevents instances, because only the static start method is used.
     */
    private CaNavigator() {
    }

    /**
     * With no activity (a detached fragment) the application context starts it, which needs a
     * new task.
     */
    public static void start(Activity activity) {
        Context context = activity;
        if (context == null) {
            context = AppContext.get();
        }
        Intent intent = new Intent(context, CaActivity.class);
        // The check is made on the resolved context, not on the argument, so any non-Activity
        // context gets the flags.
        if (!(context instanceof Activity)) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Called with an Activity, this adds the screen to that activity's task with no extra
        // flags.
        context.startActivity(intent);
    }
}
