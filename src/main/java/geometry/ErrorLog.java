/*
 * Static factory that builds a cubic Bézier segment from two anchors and two control points
 * through graphics-shapes and wraps it in CubicSegment.
 */
package geometry;

import androidx.graphics.shapes.CubicKt;

import app.bridge.CubicSegment;

/**
 * graphics-shapes' Cubic(...) factory under the name LoadingIndicatorDrawable calls.
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    public static CubicSegment createCubic(float anchor0X, float anchor0Y, float control0X, float control0Y,
                                           float control1X, float control1Y, float anchor1X, float anchor1Y) {
        // The argument order is anchor0, control0, control1, anchor1, each given as x then y.
        return new CubicSegment(CubicKt.Cubic(anchor0X, anchor0Y, control0X, control0Y,
                control1X, control1Y, anchor1X, anchor1Y));
    }
}
