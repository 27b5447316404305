/*
 * Static getters that read fields of a LoadingIndicatorSpec directly, which compiles because this
 * class shares the spec's package. Each call returns the current value. indicatorColors returns
 * the spec's own array, so writing into it changes the spec.
 */
package com.google.android.material.loadingindicator;

/**
 * Reads the values of material's LoadingIndicatorSpec, whose fields the library keeps
 * package-private, for app.loadingindicator.LoadingIndicatorSpec.
 */
public final class LoadingIndicatorSpecValues {

    private LoadingIndicatorSpecValues() {
    }

    public static int indicatorSize(LoadingIndicatorSpec spec) {
        return spec.indicatorSize;
    }

    public static int containerWidth(LoadingIndicatorSpec spec) {
        return spec.containerWidth;
    }

    public static int containerHeight(LoadingIndicatorSpec spec) {
        return spec.containerHeight;
    }

    public static int[] indicatorColors(LoadingIndicatorSpec spec) {
        return spec.indicatorColors;
    }

    public static int containerColor(LoadingIndicatorSpec spec) {
        return spec.containerColor;
    }
}
