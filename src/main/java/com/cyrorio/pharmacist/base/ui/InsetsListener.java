/*
 * Window-insets listener that reports a single bar size to a callback. Kind 0 sends the status bar
 * top inset; any other kind sends the navigation bar bottom inset.
 */
package com.cyrorio.pharmacist.base.ui;


import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Function1 listener;
    public final int kind;

    public InsetsListener(Function1 callback, int kind) {
        this.kind = kind;
        listener = callback;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        switch (kind) {
            case 0:
                return BaseFragment.applyStatusBarInsets(listener, view, insets);
            // BaseFragment passes 1 for the navigation bar, and every non-zero value lands here.
            default:
                return BaseFragment.applyNavigationBarInsets(listener, view, insets);
        }
    }
}
