/*
 * Keeps four points that slide forward as touch points arrive, and evaluates a quadratic curve
 * over the first three. Call addNode for each new touch point, then pointAt with t from 0 to 1 to
 * sample the new stretch. The fields are typed Object but must hold Point objects, or the casts
 * fail. addNode mutates them in place, so a Point read from a field changes with the next node.
 */
package curve;

import geometry.Point;

/**
 * The signature pen's curve between touch points: a quadratic Bézier from first (start) bent
 * towards second (control) to third (end), with fourth the last touch point, which the next node
 * starts from; the stroke width goes linearly from start to end.
 */
public class CurveCalculator {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /** The pen's curve, with all four points at the origin. */
    public CurveCalculator() {
        first = new Point();
        second = new Point();
        third = new Point();
        fourth = new Point();
    }

    public static float middle(float a, float b) {
        return (a + b) / 2.0f;
    }

    /**
     * Moves the curve on by one touch point: it now runs from the old end, bent towards the last
     * touch point, to the middle between the last touch point and this one.
     */
    public void addNode(Point point) {
        Point start = (Point) first;
        Point control = (Point) second;
        Point end = (Point) third;
        Point next = (Point) fourth;
        // Start and control must copy end and next before those two are overwritten. In the other
        // order, all points would collapse towards the new one.
        start.set(end.x, end.y, end.width);
        control.set(next.x, next.y, next.width);
        // Trace from a fresh curve with touch point (10, 0): start and control stay at the origin,
        // end becomes (5, 0) and next becomes (10, 0).
        end.set(middle(next.x, point.x), middle(next.y, point.y), middle(next.width, point.width));
        next.set(point.x, point.y, point.width);
    }

    /** The point of the curve at t, from 0 (start) to 1 (end). */
    public Point pointAt(double t) {
        Point start = (Point) first;
        Point control = (Point) second;
        Point end = (Point) third;
        Point point = new Point();
        point.set((float) quadratic(start.x, control.x, end.x, t),
                (float) quadratic(start.y, control.y, end.y, t),
                (float) (start.width + (end.width - start.width) * t));
        return point;
    }

    private static double quadratic(double p0, double p1, double p2, double t) {
        double u = 1.0 - t;
        // Bernstein form. At t = 0.5 the weights are 0.25, 0.5 and 0.25, so p0 = 0, p1 = 10, p2 =
        // 0 gives 5.
        return u * u * p0 + 2.0 * u * t * p1 + t * t * p2;
    }
}
