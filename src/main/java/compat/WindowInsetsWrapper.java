/*
 * Builds impl from the same insets once at construction. Both fields are final, so they always
 * describe the same insets.
 */
package compat;

import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core's WindowInsetsCompat as DispatchCallback reads it: impl answers the per-type
 * queries of the wrapped insets.
 */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;
    public final WindowInsetsImpl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsImpl(insets);
    }
}
