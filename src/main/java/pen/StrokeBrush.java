/*
 * Turns the finger's path into width-carrying samples and paints them as chains of filled circles.
 * finishStroke adds the lift point to the shared CurveCalculator twice, samples both spans, paints
 * the list through draw, clears it and keeps lastPoint. draw uses drawSegment to blend position
 * and width between neighbouring samples. finishStroke reads lastPoint whenever points is
 * non-empty, so the touch handler must set it before adding samples.
 */
package pen;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import app.bridge.TouchPoint;

import curve.CurveCalculator;

import geometry.Point;

import java.util.ArrayList;

/**
 * The signature pen, whose width follows the speed of the finger. PaintView's touch handling fills
 * points with samples of the curve through the touch points; draw paints the stroke so far, and
 * finishStroke ends it on the page canvas.
 */
public final class StrokeBrush {
    /** Canvas distance between two samples of the curve. */
    private static final int SAMPLE_DISTANCE = 20;

    public Paint paint;
    /** The width at speed 0 (the paint's stroke width). */
    public double baseWidth;
    public final ArrayList<Point> points = new ArrayList<>();
    public int pointerId;
    public double lastVelocity;
    public Point lastPoint;
    public final CurveCalculator curve = new CurveCalculator();

    /**
     * Copies only the first pointer's x and y.
     */
    public static TouchPoint toTouchPoint(MotionEvent event) {
        return new TouchPoint(event.getX(), event.getY());
    }

    /**
     * Ends the stroke where the finger lifted: the curve is carried to that point, where the width
     * runs out to 0, the whole stroke goes onto canvas and the samples are dropped. A touch that
     * never moved draws nothing.
     */
    public void finishStroke(TouchPoint touch, Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }
        Point point = new Point(touch.x, touch.y);
        double distance = Math.hypot(point.x - lastPoint.x, point.y - lastPoint.y);
        // The number of samples grows with distance. A lift 50 units away gives 50/20 = 2, plus 1,
        // so step = 1/3 and about three samples per span. Under 20 units the step is 1: one sample
        // from the first span, and two (t = 0 and 1) from the second.
        double step = 1.0 / ((int) distance / SAMPLE_DISTANCE + 1);
        curve.addNode(point);
        for (double t = 0.0; t < 1.0; t += step) {
            points.add(curve.pointAt(t));
        }
        // Once more at the same point, so the curve reaches it.
        curve.addNode(point);
        // Unlike the first loop this uses <=, so the last span can include t = 1 and end on the
        // lift point.
        for (double t = 0.0; t <= 1.0; t += step) {
            points.add(curve.pointAt(t));
        }
        draw(canvas);
        // After clearing, a repeated finishStroke without new samples returns at once, so the
        // stroke is not painted twice.
        points.clear();
        lastPoint = point;
    }

    /** Paints the samples as a row of dots whose size goes from one sample's width to the next. */
    public void draw(Canvas canvas) {
        // One sample forms no segment, so nothing is drawn until there are two.
        if (points.size() < 2) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        Point previous = points.get(0);
        for (int i = 1; i < points.size(); i++) {
            Point point = points.get(i);
            drawSegment(canvas, previous, point);
            previous = point;
        }
    }

    private void drawSegment(Canvas canvas, Point from, Point to) {
        double distance = Math.hypot(to.x - from.x, to.y - from.y);
        // About one circle every two units: a 9-unit segment gives 1 + 4 = 5 circles, at t = 0,
        // 0.2 … 0.8. Its end point becomes the next segment's t = 0.
        int steps = 1 + (int) (distance / 2);
        for (int i = 0; i < steps; i++) {
            float t = (float) i / steps;
            float x = from.x + (to.x - from.x) * t;
            float y = from.y + (to.y - from.y) * t;
            float width = from.width + (to.width - from.width) * t;
            // The radius is half the blended width but never below 0.5, so a width that has run
            // out to 0 still leaves a one-unit dot.
            canvas.drawCircle(x, y, Math.max(width / 2.0f, 0.5f), paint);
        }
    }
}
