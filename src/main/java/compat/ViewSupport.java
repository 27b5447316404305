/*
 * A stateless static entry point. The view's registered receive-content listener, or its default
 * handling, decides what is consumed.
 */
package compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * androidx.core's ViewCompat.performReceiveContent under the name DispatchCallback calls.
 */
public final class ViewSupport {

    private ViewSupport() {
    }

    /** Returns what the view did not consume, or null. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
