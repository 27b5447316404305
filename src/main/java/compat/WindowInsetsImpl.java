/*
 * Answers per-type inset queries by asking the wrapped WindowInsetsCompat and wrapping each Insets
 * result in a fresh InsetValues. Nothing is cached.
 */
package compat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

/**
 * WindowInsetsCompat's per-type queries (its Impl), handed on to the library's WindowInsetsCompat.
 * Types are WindowInsetsCompat.Type masks (519 system bars and cutout, 8 IME, 64 ...).
 */
public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        return new InsetValues(insets.getInsets(typeMask));
    }

    /**
     * Gives the insets a bar would take even while it is hidden. The library throws
     * IllegalArgumentException if the mask includes the IME type.
     */
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return new InsetValues(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public boolean isVisible(int typeMask) {
        return insets.isVisible(typeMask);
    }
}
