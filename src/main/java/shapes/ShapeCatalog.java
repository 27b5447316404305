/*
 * Exposes seven MaterialShapes constants as static fields, plus one helper that normalises a shape
 * into given bounds. The fields refer to MaterialShapes' own objects, so every caller shares them.
 */
package shapes;

import android.graphics.RectF;

import androidx.graphics.shapes.RoundedPolygon;

import app.bridge.ShapePolygon;

import com.google.android.material.shape.MaterialShapes;

/**
 * Material's MaterialShapes as IndicatorPathCache uses it: the seven shapes of material's loading
 * indicator, in its order (soft burst, 9-cookie, pentagon, pill, sunny, 4-cookie, oval), and
 * fitToBounds = MaterialShapes.normalize(shape, true, bounds).
 */
public final class ShapeCatalog {
    public static final RoundedPolygon firstLoadingShape = MaterialShapes.SOFT_BURST;
    public static final RoundedPolygon secondLoadingShape = MaterialShapes.COOKIE_9;
    public static final RoundedPolygon thirdLoadingShape = MaterialShapes.PENTAGON;
    public static final RoundedPolygon fourthLoadingShape = MaterialShapes.PILL;
    public static final RoundedPolygon fifthLoadingShape = MaterialShapes.SUNNY;
    public static final RoundedPolygon sixthLoadingShape = MaterialShapes.COOKIE_4;
    public static final RoundedPolygon seventhLoadingShape = MaterialShapes.OVAL;

    private ShapeCatalog() {
    }

    public static ShapePolygon fitToBounds(RoundedPolygon shape, RectF bounds) {
        // Each call builds a new normalised polygon and a new ShapePolygon. Nothing is cached, so
        // fitting the same shape again repeats the work.
        return new ShapePolygon(MaterialShapes.normalize(shape, true, bounds));
    }
}
