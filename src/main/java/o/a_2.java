/*
 * Rounded-rectangle drawable. Each bounds change runs b, which sets a float rectangle equal to the
 * bounds and shrinks it by b_2's shadow padding when f is set. draw then fills that rectangle with
 * corner radius a, using one anti-aliased, dithered paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * CardView's RoundRectDrawable (package-private in cardview 1.0.0): the
 * card's rounded background. a is the corner radius, e the padding (the shadow size), f whether
 * the bounds are inset for that padding, g whether corners add to the inset; b(rect) recomputes
 * the drawn bounds (null = the current bounds).
 */
public class a_2 extends Drawable {
    public float a;
    public float e;
    /**
     * Off by default, so the drawn rectangle matches the bounds exactly.
     */
    public boolean f = false;
    public boolean g = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    /**
     * Changing a, e, f or g does not rebuild the rectangle by itself. Calling b(null) afterwards
     * rebuilds it from the current bounds.
     */
    public void b(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (f) {
            float vInset = b_2.b(e, a, g);
            float hInset = b_2.a(e, a, g);
            // Each inset is rounded up before insetting. For example, with e 4, a 8 and g true,
            // horizontal is 4 + 0.293 × 8 ≈ 6.34, giving 7. Vertical is 6 + 2.34 ≈ 8.34, giving 9.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            // The float rectangle takes the inset integer bounds, so the drawn edges land on whole
            // pixels.
            boundsF.set(boundsI);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Keeps the drawn rectangle in step with every bounds change.
        b(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT whatever the alpha, since the rounded corners leave pixels of the
        // bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
