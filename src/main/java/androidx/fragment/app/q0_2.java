/*
 * Enabled from construction by super(true), so while it is registered it handles back presses by
 * finishing the activity each time.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * WebActivity's back callback: back closes the screen, as the
 * BACK key and the back icon do.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Activity activity;

    public q0_2(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
