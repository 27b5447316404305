/*
 * Custom view that draws a rotating, breathing arc and redraws itself continuously. Each onDraw
 * moves both arc ends forward, with the faster end switching so the arc grows to at least 270° and
 * then shrinks to 10° or less. The arc fits inside the padded square area and is inset by
 * strokeWidth. Calling invalidate at the end of onDraw requests the next frame, so the animation
 * runs as long as the view draws.
 */
package com.cyrorio.pharmacist.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {
    public int startAngle = 90;
    public int endAngle = 90;
    public int color = Color.GREEN;
    public float strokeWidth;
    public final Paint paint = new Paint();
    /**
     * Reused on every frame to avoid allocating in onDraw.
     */
    public final RectF arcBounds;
    /**
     * While growing, the end moves 10° and the start 3° per frame; when not growing the speeds
     * swap, so the sweep changes by 7° per frame.
     */
    public boolean growing = true;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is 2dp rounded to pixels. The paint's stroke width is set only here, while
        // setStrokeWidth later changes just the field used for the inset.
        this.strokeWidth = (int) (context.getResources().getDisplayMetrics().density * 2 + 0.5f);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // In layout preview the angles reset to 0 and 270 on each draw, before the usual step is
        // added.
        if (isInEditMode()) {
            startAngle = 0;
            endAngle = 270;
        }

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int min = Math.min(height, width);

        canvas.save();
        canvas.translate((width / 2.0f) + getPaddingLeft(), (height / 2.0f) + getPaddingTop());
        float negativeMin = -min;
        // After the translate the origin is the content center. This sets a square of side min
        // around it, inset by strokeWidth so the stroke stays inside the view.
        arcBounds.set(negativeMin / 2.0f, negativeMin / 2.0f, min / 2.0f, min / 2.0f);
        arcBounds.inset(strokeWidth, strokeWidth);
        paint.setColor(color);
        startAngle += growing ? 3 : 10;
        endAngle += growing ? 10 : 3;

        startAngle %= 360;
        endAngle %= 360;

        // Wraps across 0°. For example, start 350 and end 20 give -330, and adding 360 gives a
        // sweep of 30. From the initial 90/90, the first frame gives start 93, end 100 and sweep
        // 7.
        int sweepAngle = endAngle - startAngle;
        if (sweepAngle < 0) {
            sweepAngle += 360;
        }

        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

        // Reversing at the limits keeps the sweep between roughly 10° and 270°. A sweep still
        // within 10° after the first frame keeps growing true.
        if (sweepAngle >= 270) {
            growing = false;
        } else if (sweepAngle <= 10) {
            growing = true;
        }

        canvas.restore();
        // Requests another draw at once, which produces the continuous animation.
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
