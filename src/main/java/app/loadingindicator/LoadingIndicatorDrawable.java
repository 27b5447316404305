/*
 * Draws a loading indicator: a rounded track in one color and, over it, a particle whose outline
 * is interpolated between neighbouring shapes of IndicatorPathCache, then rotated and tinted from
 * IndicatorAnimationState. Becoming visible cancels any running spring and animator, then creates
 * them on first use and restarts them, unless the system animator duration scale is zero. The
 * animator writes animationFraction on the shared state, which blends the particle color and moves
 * segmentPosition before invalidating this drawable; draw then reads that state. With the scale at
 * zero and a static drawable assigned, draw paints that instead.
 */
package app.loadingindicator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.bridge.AppConfigHolder;
import app.bridge.CubicSegment;
import app.bridge.Interpolation;

import coloralpha.AlphaCompositor;

import app.loadingindicator.LoadingIndicatorSpec;

import fallback.StaticIndicatorDrawable;

import geometry.ErrorLog;

import java.util.ArrayList;

import kotlin.Pair;
import listbuilder.BuildingList;

import motion.AnimatorDurationScaleProvider;

import spring.SpringMotion;
import spring.SpringSettings;

import stdlib.StdlibHelpers;


/**
 * A custom drawable that displays morphing geometric shapes with color transitions, scaling, and
 * rotation for a loading animation effect.
 *
 * <p>It takes a {@link LoadingIndicatorSpec} instance which defines the visual properties like size
 * and colors.
 */
public final class LoadingIndicatorDrawable extends Drawable implements Drawable.Callback {
    public final Context context;
    public final IndicatorPathCache pathState;
    /**
     * Shared with the animator and spring; the constructor points its drawable back at this, so
     * every state change triggers invalidateSelf here.
     */
    public final IndicatorAnimationState animatorState;
    public final LoadingIndicatorSpec spec;
    public final Paint paint;
    // Source of the animator duration scale
    public AnimatorDurationScaleProvider animatorDurationScale;
    public StaticIndicatorDrawable indicatorDrawable;
    /**
     * Not stored in the paint; each draw composites it into the track and particle colors.
     */
    public int alpha;

    public LoadingIndicatorDrawable(
            Context context,
            LoadingIndicatorSpec spec,
            IndicatorPathCache pathState,
            IndicatorAnimationState animatorState) {
        this.context = context;
        this.spec = spec;
        this.pathState = pathState;
        this.animatorState = animatorState;
        animatorDurationScale = new AnimatorDurationScaleProvider();
        paint = new Paint();
        animatorState.drawable = this;
        // alpha starts at 0, so this call passes the change check in setAlpha and stores 255.
        setAlpha(255);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Animation is requested exactly when becoming visible; hiding passes false and only
        // cancels.
        return updateVisibility(visible, restart, visible);
    }

    public boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        // super.setVisible reports whether visibility actually changed, and that value is returned
        // on every path.
        boolean changed = super.setVisible(visible, restart);
        // The visibility of the drawable is changed, stop the animations
        if (animatorState.animator != null) {
            animatorState.animator.cancel();
        }
        if (animatorState.springAnimation != null) {
            animatorState.springAnimation.cancel();
        }
        // Only animate the indicators if the animations are enabled and the drawable is visible
        if (visible && animate) {
            // A scale of zero means the system has animations off; returning here leaves both
            // spring and animator cancelled.
            if (animatorDurationScale != null
                    && AnimatorDurationScaleProvider.getSystemAnimatorDurationScale(context.getContentResolver()) == 0f) {
                // Animations are turned off, so nothing is started
                return changed;
            }
            // Creates the spring/animators if needed
            if (animatorState.springAnimation == null) {
                // Created once and kept, so later visibility changes reuse the same spring and
                // animator.
                animatorState.springAnimation =
                        new SpringMotion(animatorState, IndicatorAnimationState.SPRING_FORCE_SCALE);
                SpringSettings springForce = new SpringSettings();
                // A damping ratio of 0.6 is below 1, so the spring overshoots its target before
                // settling; changes smaller than 0.01 are treated as not visible.
                springForce.setStiffness(200f);
                springForce.setDampingRatio(0.6f);
                animatorState.springAnimation.spring = springForce;
                animatorState.springAnimation.minimumVisibleChange = 0.01f;
            }
            if (animatorState.animator == null) {
                // Runs animationFraction from 0 to 1 over 650 ms, repeating forever; a null
                // interpolator gives linear timing.
                animatorState.animator =
                        ObjectAnimator.ofFloat(
                                animatorState, IndicatorAnimationState.ANIMATION_FRACTION_PROPERTY, 0, 1);
                animatorState.animator.setDuration(650);
                animatorState.animator.setInterpolator(null);
                animatorState.animator.setRepeatCount(ValueAnimator.INFINITE);
                animatorState.animator.addListener(
                        new androidx.appcompat.widget.c_2(5, animatorState));
            }
            // Starts the spring and animator
            animatorState.indicatorIndex = 1;
            animatorState.applyAnimationFraction(0);
            animatorState.segmentState.colorIndex = animatorState.spec.d[0];
            // The spring is sent toward the new index value of 1.
            animatorState.springAnimation.animateTo(animatorState.indicatorIndex);
            animatorState.animator.start();
        }
        return changed;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Child requests are passed to this drawable's own callback with this as the source, so
        // the host sees a single drawable; with no callback they are dropped.
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        Drawable.Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh rect each frame; getClipBounds fills it and returns false when the clip is
        // empty.
        Rect clipBounds = new Rect();
        Rect bounds = getBounds();
        // Nothing is drawn for empty bounds, while hidden, or when the canvas clip is empty.
        if (!bounds.isEmpty() && isVisible() && canvas.getClipBounds(clipBounds)) {
            // The fallback needs both animations off and a static drawable assigned; otherwise the
            // animated path below draws the current, possibly frozen, state.
            if (animatorDurationScale != null
                    && AnimatorDurationScaleProvider.getSystemAnimatorDurationScale(context.getContentResolver()) == 0f
                    && indicatorDrawable != null) {
                // Use the static drawable when the animator duration scale is zero
                indicatorDrawable.setBounds(bounds);
                // The static fallback is tinted with the first spec color.
                indicatorDrawable.setTint(spec.d[0]);
                indicatorDrawable.draw(canvas);
                return;
            }
            canvas.save();
            LoadingIndicatorSpec sizeSpec = pathState.spec;
            // Moving the origin to the bounds centre lets the track and the unit shapes be drawn
            // around 0,0.
            canvas.translate(bounds.centerX(), bounds.centerY());
            // Clips to the larger of each track size and a, matching the intrinsic size: c 40, b
            // 20 and a 30 give -20 to 20 across and -15 to 15 down.
            canvas.clipRect(
                    -Math.max(sizeSpec.c, sizeSpec.a) / 2f,
                    -Math.max(sizeSpec.b, sizeSpec.a) / 2f,
                    Math.max(sizeSpec.c, sizeSpec.a) / 2f,
                    Math.max(sizeSpec.b, sizeSpec.a) / 2f);
            // After this turn the x axis points up, so the track's b extent, laid along x, appears
            // vertical, which is why the clip pairs b with the height.
            canvas.rotate(-90);
            // Track first, then particle, so the particle paints over the track.
            drawTrack(canvas);
            drawParticle(canvas);
            // Undoes the translate, clip and rotation pushed by save.
            canvas.restore();
        }
    }

    private void drawTrack(Canvas canvas) {
        LoadingIndicatorSpec sizeSpec = pathState.spec;
        // Track color e with the drawable alpha composited in.
        paint.setColor(AlphaCompositor.compositeWithAlpha(spec.e, alpha));
        paint.setStyle(Paint.Style.FILL);
        // A radius of half the shorter side rounds the short ends fully: b 20 and c 40 give radius
        // 10.
        float minRadius = Math.min(sizeSpec.b, sizeSpec.c) / 2f;
        RectF rect =
                new RectF(
                        -sizeSpec.b / 2f,
                        -sizeSpec.c / 2f,
                        sizeSpec.b / 2f,
                        sizeSpec.c / 2f);
        canvas.drawRoundRect(rect, minRadius, minRadius, paint);
    }

    private void drawParticle(Canvas canvas) {
        SegmentState segmentState = animatorState.segmentState;
        // The color is the blend last written by applyAnimationFraction.
        paint.setColor(AlphaCompositor.compositeWithAlpha(segmentState.colorIndex, alpha));
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate(segmentState.rotationAngle);
        Path path = pathState.path;
        path.rewind();
        // The integer part picks the morph, the fractional part is the progress within it
        int segmentIndex = (int) Math.floor(segmentState.segmentPosition);
        AppConfigHolder[] morphs = IndicatorPathCache.MORPH_SEQUENCES;
        int morphIndex = segmentIndex % morphs.length;
        // Java % keeps the sign: position -1.5 floors to -2, -2 % 7 is -2, shifted here to morph
        // 5, with fraction -1.5 - (-2) = 0.5.
        if (morphIndex < 0) {
            morphIndex += morphs.length;
        }
        // For position 2.25 this gives morph 2 at fraction 0.25.
        float morphFraction = segmentState.segmentPosition - segmentIndex;
        AppConfigHolder morph = morphs[morphIndex];
        BuildingList cubics = StdlibHelpers.newListBuilder();
        ArrayList cubicPairs = (ArrayList) morph.cubicPairs;
        int size = cubicPairs.size();
        CubicSegment previous = null;
        CubicSegment first = null;
        // Each cubic holds eight floats, x and y of its start, two controls and end, as the path
        // calls below read them; each is lerped from the pair's first to second cubic.
        for (int i = 0; i < size; i++) {
            Pair pair = (Pair) cubicPairs.get(i);
            float[] points = new float[8];
            for (int j = 0; j < 8; j++) {
                points[j] = Interpolation.lerp(
                        ((CubicSegment) pair.getFirst()).points[j],
                        ((CubicSegment) pair.getSecond()).points[j],
                        morphFraction);
            }
            CubicSegment cubic = new CubicSegment(points);
            if (first == null) {
                first = cubic;
            }
            // Each cubic is added one step late, so the loop leaves out the last one; it is added
            // after the loop with only its end point replaced.
            if (previous != null) {
                cubics.add(previous);
            }
            previous = cubic;
        }
        if (previous != null && first != null) {
            // The last segment ends where the first one starts, closing the shape
            float[] last = previous.points;
            float[] start = first.points;
            cubics.add(ErrorLog.createCubic(
                    last[0], last[1], last[2], last[3], last[4], last[5], start[0], start[1]));
        }
        BuildingList morphedCubics = StdlibHelpers.build(cubics);
        path.rewind();
        int count = morphedCubics.getSize();
        // moveTo runs once, at the first cubic's start; every later cubicTo continues from the
        // previous end.
        boolean moveNeeded = true;
        for (int i = 0; i < count; i++) {
            CubicSegment cubic = (CubicSegment) morphedCubics.get(i);
            if (moveNeeded) {
                path.moveTo(cubic.points[0], cubic.points[1]);
                moveNeeded = false;
            }
            float[] points = cubic.points;
            path.cubicTo(points[2], points[3], points[4], points[5], cubic.endX(), cubic.endY());
        }
        path.close();
        // The shapes span -1 to 1, so scaling by half of a makes the particle a wide: a of 48
        // gives scale 24.
        float scale = pathState.spec.a / 2f;
        pathState.matrix.setScale(scale, scale);
        path.transform(pathState.matrix);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only a real change invalidates, so repeated calls with the same value cost no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter sits on the one paint used for both track and particle, so it affects both.
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // The larger of c and a, the same width used for the clip in draw.
        return Math.max(pathState.spec.c, pathState.spec.a);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(pathState.spec.b, pathState.spec.a);
    }
}
