/*
 * Lets an implementer handle window insets through a wrapper. The default method wraps the
 * incoming insets, calls applyInsets and returns the insets held by whatever wrapper comes back,
 * so returning the same wrapper passes them on unchanged.
 */
package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core's OnApplyWindowInsetsListener under the name DispatchCallback implements: the
 * library's call is handed on to applyInsets with the insets wrapped, and the wrapper's insets
 * are returned.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {

    WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // A null wrapper from applyInsets throws NullPointerException here.
        return applyInsets(view, new WindowInsetsWrapper(insets)).insets;
    }
}
