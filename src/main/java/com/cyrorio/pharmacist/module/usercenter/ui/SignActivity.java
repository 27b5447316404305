/*
 * Hosts a landscape-sized signature pad. createContentView inflates the layout and fills binding.
 * initViews then sizes an off-screen bitmap from the display and sets up the PaintView's ink
 * paint, brush, canvas, undo history and eraser pen. It also wires the confirm and clear buttons
 * and starts collecting from PrescriptionViewModel on the lifecycle scope. initViews reads binding
 * and checks it each time, so it depends on createContentView having run first; otherwise it
 * throws an uninitialized-property exception.
 */
package com.cyrorio.pharmacist.module.usercenter.ui;


import activitybinding.ActivitySignBinding;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import history.StrokeHistory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.pharmacist.task.PrescriptionViewModel;

import com.hjq.shape.view.ShapeTextView;
import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.base.ui.BaseActivity;
import com.cyrorio.pharmacist.base.ui.DialogStyle;
import com.cyrorio.pharmacist.signature.view.PaintView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import palette.PaintColors;

import pen.QuadPen;
import pen.StrokeBrush;

import utils.AppUtils;

import java.util.ArrayList;



import util.ResultUtils;

import app.ui.ca.SignActivityInsetsListener;
import sign.SignClickListener;
import app.ui.ca.SignViewModelCollector;
import sign.SignViewModelSupplier;

public final class SignActivity extends BaseActivity {
    /**
     * Assigned only in createContentView; each read in initViews is checked and throws an
     * uninitialized-property exception if this is still null.
     */
    public ActivitySignBinding binding;

    /**
     * Multiplier for the longer screen side; at 1.0 the bitmap width equals that side in pixels.
     */
    public final float scaleLong = 1.0f;

    /**
     * Multiplier for the shorter screen side; at 1.0 the bitmap height equals that side in pixels.
     */
    public final float scaleShort = 1.0f;

    /**
     * Drawing width in pixels, set in initViews to the longer side of the display times scaleLong.
     */
    public float viewWidth;

    /**
     * Drawing height in pixels, set in initViews to the shorter side of the display times
     * scaleShort.
     */
    public float viewHeight;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Created on first getValue; following the ViewModelLazy argument order, supplier variant 1
     * gives the store, variant 0 the factory and variant 2 the creation extras.
     */
    public final ViewModelLazy viewModel;

    public SignActivity() {
        super();

        final SignViewModelSupplier factoryProducer = new SignViewModelSupplier(this,0);
        // Variant 0 is passed as the factory producer, in the third argument position, not the
        // second.
        viewModel=new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrescriptionViewModel.class),
                new SignViewModelSupplier(this,1),
                factoryProducer,
                new SignViewModelSupplier(this,2));
    }

    @Override public DialogStyle getContentMode() {
        return DialogStyle.DEFAULT;
    }

    /**
     * Looks up the paint view, then the clear button, then the confirm button; the layout root
     * must be a ConstraintLayout because it is cast to one.
     */
    @Override public View createContentView() {
        final View view = getLayoutInflater().inflate(R.layout.activity_sign, null, false);
        int viewId = R.id.paint_view;
        final PaintView paintView = (PaintView) ViewBindings.findChildViewById(view, viewId);
        if (paintView != null) {
            viewId = R.id.tvClearSign;
            final ShapeTextView clearView = (ShapeTextView) ViewBindings.findChildViewById(view, viewId);
            if (clearView != null) {
                viewId = R.id.tvConfirmSign;
                final ShapeTextView confirmView = (ShapeTextView) ViewBindings.findChildViewById(view, viewId);
                if (confirmView != null) {
                    final ConstraintLayout rootLayout = (ConstraintLayout) view;
                    final ActivitySignBinding signBinding = new ActivitySignBinding(rootLayout, paintView, clearView, confirmView, 9);
                    binding = signBinding;
                    Intrinsics.checkNotNullExpressionValue(rootLayout,"getRoot(...)");
                    return rootLayout;
                }
            }
        }
        // viewId still holds the last ID looked up, so the message names the first missing view;
        // for example, if tvClearSign is absent the message names tvClearSign and the confirm
        // lookup never runs.
        final String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public String getTitleText() {
        return "电子签名";
    }

    /**
     * Reads binding, so it has to run after createContentView.
     */
    @Override public void initViews() {

        final View decorView = getWindow().getDecorView();
        final SignActivityInsetsListener insetsListener = new SignActivityInsetsListener(this);
        // The listener receives window insets for the whole decor view, not just the paint area.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        final DisplayMetrics metrics = new DisplayMetrics();
        final Display defaultDisplay = getWindowManager().getDefaultDisplay();
        // Fills metrics with the default display's size in pixels.
        defaultDisplay.getMetrics(metrics);
        final int widthPixels = metrics.widthPixels;
        final int heightPixels = metrics.heightPixels;
        // The drawing area always uses the longer screen side as its width
        if(widthPixels < heightPixels) {
            // Example: a 1080x2400 portrait display gives viewWidth 2400 and viewHeight 1080, so
            // the bitmap is the same landscape size in either orientation; the int casts drop any
            // fraction.
            this.viewWidth = (int) (heightPixels * this.scaleLong);
            this.viewHeight = (int) (widthPixels * this.scaleShort);
        } else {
            this.viewWidth = (int) (widthPixels * this.scaleLong);
            this.viewHeight = (int) (heightPixels * this.scaleShort);
        }
        ActivitySignBinding signBinding = binding;
        if(signBinding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final PaintView paintView = signBinding.paintView;
        final int bitmapWidth = (int)this.viewWidth;
        final int bitmapHeight = (int)this.viewHeight;
        // minWidth and minHeight record the bitmap size on the view and are reused if an image
        // replaces the bitmap.
        paintView.minWidth = bitmapWidth;
        paintView.minHeight = bitmapHeight;
        // ARGB_4444 stores 2 bytes per pixel, so a 2400x1080 bitmap takes about 5.2 MB.
        paintView.bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_4444);
        paintView.brush = new StrokeBrush();
        // The ink width is 8 dp converted to pixels, so it scales with screen density.
        paintView.strokeWidth = ResultUtils.dpToPx(8);
        final Paint paint;
        (paint = new Paint()).setColor(PaintColors.INK_COLOR);
        paint.setStrokeWidth(paintView.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        paint.setAntiAlias(true);
        paint.setStrokeMiter(1.0f);
        paintView.paint = paint;
        final StrokeBrush brush = paintView.brush;
        // The brush copies the width from the paint only once. Changing the paint's stroke width
        // later leaves brush.baseWidth at the old value.
        brush.baseWidth = (brush.paint = paintView.paint).getStrokeWidth();

        (paintView.canvas = new Canvas(paintView.bitmap)).drawColor(0);
        // The history starts with an empty list and index -1, meaning it holds no entry yet;
        // maxSize is derived from Runtime.maxMemory() divided by 3.
        final StrokeHistory strokeHistory = new StrokeHistory(0);
        strokeHistory.bitmaps = null;
        strokeHistory.bitmaps = new ArrayList<>();
        strokeHistory.index = -1;
        strokeHistory.maxSize = (int) Runtime.getRuntime().maxMemory() / 3;
        paintView.strokeHistory = strokeHistory;
        final String imagePath = null;

        // With no image path, the blank bitmap is pushed as the first history entry. Otherwise the
        // image at the path is drawn into a new bitmap, which is pushed instead.
        if(TextUtils.isEmpty(imagePath)) {
            paintView.strokeHistory.push(paintView.bitmap);
        } else {

            final Bitmap source = BitmapFactory.decodeFile(imagePath);
            final int width = paintView.minWidth;
            if(paintView.bitmap != null) {
                // Keeps the current bitmap's aspect ratio at the same width; for example, width
                // 2400 with a 2400x1080 bitmap gives 2400*1080/2400 = 1080. The multiplication
                // happens before the integer division.
                final int height = width * paintView.bitmap.getHeight() / paintView.bitmap.getWidth();
                paintView.minWidth = width;
                paintView.minHeight = height;
                paintView.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                final Bitmap target = paintView.bitmap;
                if(source != null) {

                    try{
                        if(!source.isRecycled()) {
                            final float targetWidth = (float)target.getWidth();

                            final int sourceWidth = source.getWidth();
                            final int sourceHeight = source.getHeight();
                            // One factor for both axes maps the source width onto the target
                            // width; for example, a 1200x800 source into a 2400-wide target gives
                            // 2.0 and a 2400x1600 result.
                            final float scale = targetWidth / sourceWidth;
                            final Matrix matrix;
                            (matrix = new Matrix()).postScale(scale, scale);
                            Bitmap scaled = Bitmap.createBitmap(
                                    source,
                                    0,
                                    0,
                                    sourceWidth,
                                    sourceHeight,
                                    matrix,
                                    true);
                            // Shrink again if the scaled image still does not fit the canvas
                            if(scaled.getWidth() > target.getWidth() || scaled.getHeight() > target.getHeight()) {
                                // This second scale uses separate x and y factors, so the result
                                // exactly fills the target and may lose its aspect ratio; for
                                // example, 2400x1600 into 2400x1080 scales y by 0.675.
                                final float fitWidth = target.getWidth();
                                final float fitHeight = target.getHeight();
                                final int scaledWidth = scaled.getWidth();
                                final int scaledHeight = scaled.getHeight();
                                final Matrix fitMatrix;
                                (fitMatrix = new Matrix()).postScale(fitWidth / scaledWidth, fitHeight / scaledHeight);
                                scaled = Bitmap.createBitmap(scaled, 0, 0, scaledWidth, scaledHeight, fitMatrix, true);
                            }

                            // Copies the scaled pixels into the target's top-left corner, row by
                            // row, using the scaled width as the stride; after the fit step the
                            // scaled size never exceeds the target.
                            final int[] pixels = new int[scaled.getWidth() * scaled.getHeight()];
                            scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
                            target.setPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
                        }
                    }catch(OutOfMemoryError e){
                        // The image is too large; the canvas stays blank
                    }

                }
                // A new Canvas is needed because the bitmap was replaced; the old canvas still
                // draws onto the old bitmap.
                paintView.canvas = new Canvas(paintView.bitmap);
                paintView.canvas.drawColor(0);
                if(paintView.strokeHistory != null) {
                    paintView.strokeHistory.push(paintView.bitmap);
                }

                // Forces the view to redraw with the new bitmap.
                paintView.invalidate();
            }


        }



        // Eraser pen: clears pixels along its path
        final QuadPen quadPen = new QuadPen();
        final Paint eraserPaint;
        (eraserPaint = new Paint()).setStyle(Paint.Style.STROKE);
        quadPen.paint = eraserPaint;
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // The eraser width is 28 raw pixels, unlike the ink width, which is converted from dp.
        eraserPaint.setStrokeWidth(28);
        eraserPaint.setFilterBitmap(true);
        eraserPaint.setColor(-1);
        eraserPaint.setDither(true);
        // CLEAR makes the covered pixels transparent whatever the paint colour is, so the white
        // colour set above is not what gets drawn.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setAntiAlias(true);
        quadPen.path = new Path();

        paintView.quadPen = quadPen;
        // binding is read again and re-checked before each later use.
        signBinding = binding;
        if(signBinding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        (signBinding.paintView)
                .setIHasDraw(new SignActivityInsetsListener(this));
        // Runs the collector on the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignViewModelCollector(this, null, 1));

        signBinding = binding;
        if(signBinding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Confirm gets SignClickListener variant 0 and clear gets variant 1; the shared listener
        // class chooses its action from that number.
        AppUtils.setClickListener(((ShapeTextView)signBinding.confirmView),new SignClickListener(this,0));
        signBinding = binding;
        if(signBinding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        AppUtils.setClickListener(((ShapeTextView)signBinding.clearView),new SignClickListener(this,1));

    }
}
