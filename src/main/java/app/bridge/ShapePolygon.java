/*
 * Wraps a RoundedPolygon so it can be passed around by reference. AppConfigHolder reads polygon
 * when it builds a morph.
 */
package app.bridge;

import androidx.graphics.shapes.RoundedPolygon;

/**
 * graphics-shapes' RoundedPolygon (a final class) under the name app/loadingindicator uses: holds
 * the polygon.
 */
public final class ShapePolygon {
    public final RoundedPolygon polygon;

    public ShapePolygon(RoundedPolygon polygon) {
        this.polygon = polygon;
    }
}
