/*
 * Reads all five values out of a material spec once, at construction. The int values are
 * snapshots, so later changes to the source spec do not reach them.
 */
package app.loadingindicator;

import com.google.android.material.loadingindicator.LoadingIndicatorSpecValues;

/**
 * The values of material's LoadingIndicatorSpec under the field names this copy of the loading
 * indicator reads (the library's package-private fields): a indicator size, b
 * container width, c container height, d indicator colors, e container color.
 */
public final class LoadingIndicatorSpec {
    public final int a;
    public final int b;
    public final int c;
    public final int[] d;
    public final int e;

    /**
     * The spec is not checked here; each accessor receives it exactly as given.
     */
    public LoadingIndicatorSpec(com.google.android.material.loadingindicator.LoadingIndicatorSpec spec) {
        this.a = LoadingIndicatorSpecValues.indicatorSize(spec);
        this.b = LoadingIndicatorSpecValues.containerWidth(spec);
        this.c = LoadingIndicatorSpecValues.containerHeight(spec);
        this.d = LoadingIndicatorSpecValues.indicatorColors(spec);
        this.e = LoadingIndicatorSpecValues.containerColor(spec);
    }
}
