/*
 * Keeps the eight coordinates of a cubic in a public array beside the Cubic it extends. Code can
 * read the raw points directly, or read the end point through endX and endY.
 */
package app.bridge;

import androidx.graphics.shapes.Cubic;

/**
 * graphics-shapes' Cubic under the name app/loadingindicator uses: points holds anchor0, control0,
 * control1 and anchor1 as x/y pairs (8 floats); endX/endY are anchor1.
 */
public class CubicSegment extends Cubic {
    public final float[] points;

    public CubicSegment(float[] points) {
        super(points);
        this.points = points;
    }

    public CubicSegment(Cubic cubic) {
        this(new float[]{cubic.getAnchor0X(), cubic.getAnchor0Y(), cubic.getControl0X(), cubic.getControl0Y(),
                cubic.getControl1X(), cubic.getControl1Y(), cubic.getAnchor1X(), cubic.getAnchor1Y()});
    }

    public float endX() {
        return getAnchor1X();
    }

    public float endY() {
        return getAnchor1Y();
    }
}
