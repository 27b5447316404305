package com.cyrorio.pharmacist.base.ui;

import a8.l_2;

import android.view.View;

import o0.q_2;
import o0.v1_2;

/**
 * kind 0 reports the status bar value and any other kind reports the navigation bar value. This
 * matches the 0 and 1 that BaseFragment passes.
 */
public final class InsetsListener implements q_2 {
    public final l_2 listener;
    public final int kind;

    public InsetsListener(l_2 callback, int kind) {
        this.kind = kind;
        listener = callback;
    }

    @Override
    public final v1_2 f(View view, v1_2 insets) {

        switch (kind) {
            case 0:
                return BaseFragment.applyStatusBarInsets(listener, view, insets);
            default:
                return BaseFragment.applyNavigationBarInsets(listener, view, insets);
        }
    }
}
