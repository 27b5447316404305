package com.cyrorio.pharmacist.base.ui;

import a8.l_2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * kind 0 reports the status bar value and any other kind reports the navigation bar value. This
 * matches the 0 and 1 that BaseFragment passes.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final l_2 listener;
    public final int kind;

    public InsetsListener(l_2 callback, int kind) {
        this.kind = kind;
        listener = callback;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        switch (kind) {
            case 0:
                return BaseFragment.applyStatusBarInsets(listener, view, insets);
            default:
                return BaseFragment.applyNavigationBarInsets(listener, view, insets);
        }
    }
}
