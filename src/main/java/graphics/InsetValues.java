/*
 * Immutable snapshot of an Insets value. The constructor copies its four sides into fields.
 * combine takes the maximum of each side. Equality and hashing both go through the wrapped Insets,
 * so the two agree.
 */
package graphics;

import androidx.core.graphics.Insets;

/**
 * androidx.core's Insets (a final class) under the name DispatchCallback uses: the four sides of
 * the wrapped Insets, combine = Insets.max, equal when the sides are.
 */
public final class InsetValues {
    public final Insets insets;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(Insets insets) {
        this.insets = insets;
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }

    /** The larger value of each side. */
    public static InsetValues combine(InsetValues a, InsetValues b) {
        // Example: left 10 top 0 combined with left 4 top 24 gives left 10 top 24, with right and
        // bottom chosen the same way.
        return new InsetValues(Insets.max(a.insets, b.insets));
    }

    @Override
    public boolean equals(Object other) {
        // Comparing the wrapped Insets compares all four sides. null or any other type is never
        // equal.
        return other instanceof InsetValues && insets.equals(((InsetValues) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
