/*
 * Keeps the tracker to watch, fixed at construction, and a listener slot d that starts null and is
 * assigned from outside after construction. getFoldingFeature picks the folding feature out of a
 * layout info by scanning its display features in order. The observer holds no other state, so
 * each call depends only on the layout info it is given.
 */
package androidx.slidingpanelayout.widget;

import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import app.bridge.AppConfigHolder;

/**
 * slidingpanelayout's FoldingFeatureObserver. The real class is Kotlin-internal with
 * private fields in slidingpanelayout 1.2.0, so this small class carries only what the app's copy
 * of its flow uses: {@code a}, the WindowInfoTracker whose layout info is watched, {@code d}, the
 * fold-change listener holder (an AppConfigHolder whose owner is the SlidingPaneLayout), and
 * {@link #getFoldingFeature} (app.bridge.TaggedHolder kind 2, through b_2).
 */
public final class c_2 {
    public final WindowInfoTracker a;
    public AppConfigHolder d;

    public c_2(WindowInfoTracker windowInfoTracker) {
        this.a = windowInfoTracker;
    }

    /** The first folding feature of the layout info, or null if it has none. */
    public FoldingFeature getFoldingFeature(WindowLayoutInfo windowLayoutInfo) {
        // Returns the first FoldingFeature in list order, so with two folds the later one is never
        // returned; a layout info with no display features gives null.
        for (DisplayFeature feature : windowLayoutInfo.getDisplayFeatures()) {
            if (feature instanceof FoldingFeature) {
                return (FoldingFeature) feature;
            }
        }
        return null;
    }
}
