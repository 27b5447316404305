/*
 * A plain holder of mutable state (paint, path and last touch coordinates) that outside code sets
 * and reads.
 */
package pen;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The round pen: a quadratic path through the touch points, drawn by PaintView with its paint.
 */
public final class QuadPen {
    public Paint paint;
    public Path path;
    public float lastX;
    public float lastY;
}
