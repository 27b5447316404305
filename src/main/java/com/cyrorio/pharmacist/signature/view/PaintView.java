/*
 * Signature view that turns touch input into ink and shows the result on screen. onTouchEvent
 * sends each event to one of two pens chosen by setPenType: a speed-sensitive StrokeBrush that
 * samples points along a curve, or a QuadPen that builds a smoothed Path. Both pens draw onto the
 * shared canvas field, and onDraw shows the bitmap. After a finger that actually moved is lifted,
 * the bitmap is pushed to strokeHistory and the signing activity's confirm view is enabled. The
 * bitmap, canvas, quadPen and brush fields are not created here (except brush in setPenType), so
 * they must be assigned before the view is drawn or touched.
 */
package com.cyrorio.pharmacist.signature.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import activitybinding.ActivitySignBinding;
import curve.CurveCalculator;

import geometry.Point;

import history.StrokeHistory;

import kotlin.jvm.internal.Intrinsics;
import listener.DrawListener;
import listener.StepCallback;

import pen.QuadPen;
import pen.StrokeBrush;

import app.ui.ca.SignActivityInsetsListener;

import app.bridge.TouchPoint;

import util.ResultUtils;

import java.util.ArrayList;
import java.util.List;

public class PaintView extends View {
    /**
     * When false, onTouchEvent ignores every event whose acting pointer is not a stylus, so only
     * pen input can sign.
     */
    public boolean fingerEnabled = true;

    /**
     * Fallback content size used by measureDimension when the size is not exact and no bitmap
     * exists yet.
     */
    public int minWidth;
    public int minHeight;

    public Paint paint;
    /**
     * Target of all touch drawing: both pens paint onto this canvas, while onDraw only shows
     * bitmap.
     */
    public Canvas canvas;
    public Bitmap bitmap;

    public int strokeWidth;

    /**
     * Must be a SignActivityInsetsListener, because the ACTION_UP handler casts to it to reach the
     * activity's binding; any other implementation throws ClassCastException there.
     */
    public DrawListener drawListener;
    public StrokeBrush brush;  // 钢笔
    public QuadPen quadPen;    // 圆笔
    /**
     * True selects quadPen for touch and skips brush.draw in onDraw; only setPenType changes it.
     */
    public boolean quadMode = false;   // 是否使用圆笔

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * def picks the axis: 0 is width (minWidth, bitmap width, left and right padding) and 1 is
     * height; any other value yields 0 outside EXACTLY mode. For AT_MOST or UNSPECIFIED the result
     * is content plus padding, e.g. a 600 px wide bitmap with 16 px padding on each side gives
     * 632, while EXACTLY returns the spec size unchanged.
     */
    public final int measureDimension(int def, int val) {
        int ret;
        int mode = MeasureSpec.getMode(val);
        int size = MeasureSpec.getSize(val);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                float minSize = (def == 0) ? minWidth : minHeight;
                float viewSize = minSize;
                if (def == 0 && bitmap != null) {
                    viewSize =  bitmap.getWidth();
                } else if (def == 1 && bitmap != null) {
                    viewSize = bitmap.getHeight();
                }
                if (def == 0) {
                    ret = (int) (getPaddingLeft() + viewSize + getPaddingRight());
                } else if (def == 1) {
                    ret = (int) (getPaddingTop() + viewSize + getPaddingBottom());
                } else {
                    ret = 0;
                }
                break;
            case MeasureSpec.EXACTLY:
                ret = size;
                break;
            default:
                ret = 0;
        }
        return ret;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // 请求父视图不要拦截自己的Touch事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns the same bitmap as getBitmap; no earlier state is kept separately here.
     */
    public Bitmap getLastBitmap() {
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Finished ink comes from the bitmap, and in brush mode the brush then draws its own state
        // over it each frame, which is why every touch event ends in invalidate().
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (!quadMode) {
            brush.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                measureDimension(0, widthMeasureSpec),
                measureDimension(1, heightMeasureSpec)
        );
    }
    /**
     * Set on the first move and not cleared anywhere in this class.
     */
    public boolean hasMoved = false;
    public boolean drawing = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Uses the pointer that caused this event, so in a multi-touch gesture each POINTER_DOWN
        // is judged by its own tool type.
        int toolType = event.getToolType(event.getActionIndex());
        // Returning false on ACTION_DOWN means Android sends no further events of that gesture to
        // this view.
        if(!fingerEnabled&&toolType!=MotionEvent.TOOL_TYPE_STYLUS){
            return false;
        }
        if (quadMode) {
            QuadPen pen = quadPen;
            Canvas target = canvas;
            Paint penPaint = pen.paint;
            Path path = pen.path;
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pen.lastX = x;
                    pen.lastY = y;
                    path.reset();
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    // Closes the path from the last midpoint to the final touch point, a segment
                    // that MOVE leaves undrawn.
                    path.lineTo(pen.lastX, pen.lastY);
                    target.drawPath(path, penPaint);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // With last point (10,10) and new point (20,30), the curve uses (10,10) as
                    // control and ends at (15,20), so the path always stops halfway to the latest
                    // touch.
                    float lastX = pen.lastX;
                    float lastY = pen.lastY;
                    // 以上一点为控制点，画到两点中点的二次曲线
                    path.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                    // The whole accumulated path is redrawn onto the canvas on every move;
                    // path.reset on ACTION_DOWN keeps earlier strokes from being drawn again.
                    target.drawPath(path, penPaint);
                    pen.lastX = x;
                    pen.lastY = y;
                    break;
                }
            }
        } else {
            StrokeBrush pen = brush;
            Canvas target = canvas;
            ArrayList points = pen.points;
            // getActionMasked is getAction with the pointer-index bits cleared, so ANDing the two
            // gives the masked action.
            int pointerAction = event.getAction() & event.getActionMasked();
            // Works on a copy that is recycled at the end of this branch, so nothing built from it
            // may keep the MotionEvent.
            MotionEvent copy = MotionEvent.obtain(event);
            switch (pointerAction) {
                case MotionEvent.ACTION_DOWN: {
                    pen.pointerId = copy.getPointerId(0);
                    TouchPoint touch = StrokeBrush.toTouchPoint(copy);
                    if (pen.paint == null) {
                        throw new NullPointerException("paint\u4e0d\u80fd\u4e3anull");
                    }
                    points.clear();
                    Point point = new Point(touch.x, touch.y);
                    // A stroke starts at 70% of the base width, e.g. 7 for base 10, with zero
                    // speed so the first move is not thinned by a stale value.
                    point.width = (float) (pen.baseWidth * 0.7);
                    pen.lastVelocity = 0.0;
                    pen.lastPoint = point;
                    break;
                }
                case MotionEvent.ACTION_UP:
                    pen.pointerId = copy.getPointerId(0);
                    pen.finishStroke(StrokeBrush.toTouchPoint(copy), target);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For ACTION_MOVE the action index is 0, so moves are followed only while the
                    // first pointer's id equals the recorded pointerId.
                    if (pen.pointerId == copy.getPointerId(copy.getActionIndex())) {
                        TouchPoint touch = StrokeBrush.toTouchPoint(copy);
                        CurveCalculator curve = pen.curve;
                        float x = touch.x;
                        float y = touch.y;
                        Point point = new Point(x, y);
                        Point last = pen.lastPoint;
                        double hypot = Math.hypot(x - last.x, y - last.y);
                        // Speed is 0.008 per pixel moved, and width = baseWidth × 3.4^(−smoothed
                        // speed); a 100 px move from rest gives speed 0.8, smoothed 0.48 and a
                        // width of about 5.6 for base 10.
                        double velocity = 0.00800000037997961 * hypot;
                        // 根据移动速度计算笔宽，速度越快笔越细
                        if (points.size() < 2) {
                            double smoothed = pen.lastVelocity * 0.4 + velocity * 0.6;
                            double exponent = Math.log(3.4) * -smoothed;
                            double baseWidth = pen.baseWidth;
                            point.width = (float) (Math.exp(exponent) * baseWidth);
                            Point start = pen.lastPoint;
                            float startX = start.x;
                            float startY = start.y;
                            float startWidth = start.width;
                            float endX = point.x;
                            float endY = point.y;
                            float endWidth = point.width;
                            ((Point) curve.first).set(startX, startY, startWidth);
                            float midX = CurveCalculator.middle(startX, endX);
                            float midY = CurveCalculator.middle(startY, endY);
                            float midWidth = CurveCalculator.middle(startWidth, endWidth);
                            ((Point) curve.third).set(midX, midY, midWidth);
                            ((Point) curve.second).set(CurveCalculator.middle(startX, midX), CurveCalculator.middle(startY, midY), CurveCalculator.middle(startWidth, midWidth));
                            ((Point) curve.fourth).set(endX, endY, endWidth);
                        } else {
                            // Blends 40% previous and 60% current speed, as above; e.g. 0.8
                            // twice gives about 3.76 for base 10.
                            double exponent = Math.log(3.4) * -(pen.lastVelocity * 0.4 + 0.6 * velocity);
                            // In this method lastVelocity is written only here and on down events,
                            // where it is reset to 0, so the first branch blends with that 0.
                            pen.lastVelocity = velocity;
                            double baseWidth = pen.baseWidth;
                            point.width = (float) (Math.exp(exponent) * baseWidth);
                            curve.addNode(point);
                        }
                        // 按移动距离在曲线上插值取点
                        double step = 1.0 / ((int) hypot / 20 + 1);
                        for (double t = 0.0; t < 1.0; t += step) {
                            points.add(curve.pointAt(t));
                        }
                        // The next move measures its distance and builds its curve from this
                        // point.
                        pen.lastPoint = point;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger restarts the stroke from its own position with zero speed,
                    // and later moves compare the first pointer's id with 0.
                    pen.pointerId = 0;
                    pen.lastVelocity = 0.0;
                    pen.lastPoint = new Point(copy.getX(copy.getActionIndex()), copy.getY(copy.getActionIndex()));
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting a finger that is not the last one also ends the current stroke on
                    // the canvas.
                    pen.finishStroke(StrokeBrush.toTouchPoint(copy), target);
                    break;
            }
            copy.recycle();
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                hasMoved = true;
                drawing = true;
                break;
            case MotionEvent.ACTION_UP:
                // drawing is set only by a move, so a tap without movement pushes no history
                // entry, and nothing is recorded while strokeHistory is null.
                if (strokeHistory != null && drawing) {
                    strokeHistory.push(this.bitmap);
                }
                List bitmaps = strokeHistory != null ? (List) strokeHistory.bitmaps : null;
                if (bitmaps != null) {
                    int begin = strokeHistory.index;
                }
                if (bitmaps != null) {
                    int begin = strokeHistory.index;
                    int end = bitmaps.size() - 1;
                }
                if (drawListener != null) {
                    // Reaches through the listener to the signing activity's binding; the Kotlin
                    // lateinit check throws if the binding has not been set yet.
                    ActivitySignBinding binding = ((SignActivityInsetsListener) drawListener).activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Every touch-up enables the confirm view, even a tap that pushed no history.
                    binding.confirmView.setEnabled(true);
                }
                drawing = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                break;
        }
        // Every handled event schedules a redraw so onDraw shows the brush's current state;
        // returning true keeps the rest of the gesture coming to this view.
        invalidate();
        return true;
    }

    /**
     * 设置笔型
     *
     * @param type 0 钢笔，1 圆笔
     */
    public void setPenType(int type) {
        // Types other than 0 and 1 fall back to brush mode with the existing brush, and type 1
        // keeps it too, so brush must be non-null before this call unless type is 0.
        quadMode = false;
        switch (type) {
            case 0:
                brush = new StrokeBrush(); // 钢笔
                break;
            case 1:
                quadMode = true;
                break;
            default:
                break;
        }
        // A brush without a paint is bound to the shared paint and takes its stroke width as the
        // base width for the speed-based width formula.
        if (brush.paint == null) {
            brush.baseWidth = (brush.paint = paint).getStrokeWidth();
        }
        invalidate();
    }

    public void setPaintColor(int color) {
        if (paint == null) {
            return;
        }
        paint.setColor(color);
        // The brush is rebound to the paint and its base width re-read; quadPen.paint is not
        // changed here.
        brush.baseWidth = (brush.paint = paint).getStrokeWidth();

        invalidate();
    }

    public void setPaintWidth(int px) {
        if (paint == null) {
            return;
        }
        // The value goes through ResultUtils.toPx before becoming the stroke width, and baseWidth
        // follows so new strokes scale with it.
        paint.setStrokeWidth(ResultUtils.toPx(px));
        brush.baseWidth = (brush.paint = paint).getStrokeWidth();

        invalidate();
    }
    /**
     * Optional; while null, touch-ups record nothing.
     */
    public StrokeHistory strokeHistory;

    public void setStepCallback(StepCallback stepCallback) {

    }

    public void setIHasDraw(DrawListener iHasDraw) {
        this.drawListener = iHasDraw;
    }



    /**
     * 设置是否允许手指书写
     */
    public void setFingerEnable(boolean fingerEnable) {
        this.fingerEnabled =fingerEnable;
    }
}
