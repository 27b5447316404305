/*
 * Builds a fixed ring of seven shapes, each fitted to the square from -1 to 1, and one morph from
 * every shape to the next, with the last wrapping back to the first; both arrays are static and
 * shared by all instances. Each instance adds a Path and a Matrix that LoadingIndicatorDrawable
 * rewinds and reuses on every frame, and the spec whose sizes scale those unit shapes.
 */
package app.loadingindicator;

import app.bridge.AppConfigHolder;
import app.bridge.ShapePolygon;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.loadingindicator.LoadingIndicatorSpec;

import shapes.ShapeCatalog;

/// Shapes and morphs shared by {@link LoadingIndicatorDrawable}, together with the path and matrix
/// reused while drawing.
public final class IndicatorPathCache {
    /**
     * Reused for every frame: drawParticle rewinds it before rebuilding, so one path serves each
     * draw without a new allocation.
     */
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    /**
     * Its a, b and c sizes set the particle scale, the track extent and the clip in the drawable.
     */
    public final LoadingIndicatorSpec spec;
    /**
     * Fitting to the square from -1 to 1 lets drawParticle scale by half of spec a: with a of 48,
     * a point at 1 lands 24 pixels from the centre.
     */
    public static final ShapePolygon[] SHAPES = {
            ShapeCatalog.fitToBounds(ShapeCatalog.firstLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.secondLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.thirdLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.fourthLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.fifthLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.sixthLoadingShape, new RectF(-1, -1, 1, 1)),
            ShapeCatalog.fitToBounds(ShapeCatalog.seventhLoadingShape, new RectF(-1, -1, 1, 1))
    };
     public static final AppConfigHolder[] MORPH_SEQUENCES = new AppConfigHolder[SHAPES.length];

    static {
        // Each shape morphs into the next one, the last one back into the first
        for (int i = 0; i < SHAPES.length; i++) {
            // With seven shapes, i = 6 gives (6 + 1) % 7 = 0, so the last morph ends on the first
            // shape and the sequence loops.
            MORPH_SEQUENCES[i] = new AppConfigHolder(SHAPES[i], SHAPES[(i + 1) % SHAPES.length]);
        }
    }

    public IndicatorPathCache(LoadingIndicatorSpec spec) {
        this.spec = spec;
    }

}
