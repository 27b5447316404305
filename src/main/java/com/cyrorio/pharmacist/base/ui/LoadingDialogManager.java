/*
 * Keeps one non-cancelable loading dialog per activity instance in a static map keyed by keyOf.
 * The first show builds the dialog: a round LoadingView spinner on a white oval with a thin
 * gradient rim. Later calls reshow the cached dialog only when it is hidden and shouldShow allows
 * it. BaseFragment reads and changes the same entries to dismiss, suppress and finally remove
 * them.
 */
package com.cyrorio.pharmacist.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.cyrorio.pharmacist.R;

import java.util.HashMap;

import util.ResultUtils;

public final class LoadingDialogManager {

    public static final LoadingDialogManager instance = new LoadingDialogManager();

    /**
     * Static and shared by every caller. An entry holds its Dialog, and through it the activity,
     * until BaseFragment.onDestroy removes it.
     */
    public static HashMap<String, LoadingDialogState> dialogs = new HashMap<>();

    public final void show(Activity activity) {
        HashMap hashMap = dialogs;
        if (activity == null) {
            return;
        }
        String key = keyOf(activity);
        LoadingDialogState loadingDialogState = (LoadingDialogState) hashMap.get(key);
        if (loadingDialogState == null) {
            Dialog dialog = new Dialog(activity);
            LoadingView loadingView = new LoadingView(activity);
            // Gives a 45dp square spinner with 8dp margins and 8dp padding, all converted to
            // pixels.
            int dp = ResultUtils.dp(45.0f);
            int dp2 = ResultUtils.dp(8.0f);
            android.view.ViewGroup.MarginLayoutParams marginLayoutParams = new android.view.ViewGroup.MarginLayoutParams(dp, dp);
            marginLayoutParams.leftMargin = dp2;
            marginLayoutParams.topMargin = dp2;
            marginLayoutParams.rightMargin = dp2;
            marginLayoutParams.bottomMargin = dp2;
            loadingView.setLayoutParams(marginLayoutParams);
            int dp3 = ResultUtils.dp(8.0f);
            loadingView.setPadding(dp3, dp3, dp3, dp3);
            loadingView.setColor(activity.getResources().getColor(R.color.colorPrimary));
            // Sets the arc inset to 2dp in pixels, replacing the default LoadingView computes in
            // its constructor.
            loadingView.setStrokeWidth(ResultUtils.dp(2.0f));

            // The white filled oval sits above a gradient oval that runs from white to translucent
            // gray. The 1dp inset on layer 1 leaves a 1dp gradient rim showing around it.
            OvalShape ovalShape = new OvalShape();
            ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
            shapeDrawable.getPaint().setColor(-1);
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-1, Color.parseColor("#80CCD0DC")}
            );
            gradientDrawable.setShape(GradientDrawable.OVAL);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{gradientDrawable, shapeDrawable});
            int shadowOffsetPx = ResultUtils.dp(1.0f);
            layerDrawable.setLayerInset(1, shadowOffsetPx, shadowOffsetPx, shadowOffsetPx, shadowOffsetPx);

            loadingView.setBackground(layerDrawable);
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.addView(loadingView);
            dialog.setContentView(frameLayout);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Clearing the window background leaves only the round spinner visible instead of
                // a dialog frame.
                window.setBackgroundDrawable(null);
                window.clearFlags(2);
            }

            // Neither touch nor back closes the dialog, so only an explicit dismiss hides it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            LoadingDialogState newDialogState = new LoadingDialogState();
            // A new entry starts allowed and not showing, so the check below always shows it right
            // away.
            newDialogState.shouldShow = true;
            newDialogState.showing = false;
            newDialogState.dialog = dialog;

            hashMap.put(key, newDialogState);
            if (!newDialogState.showing && newDialogState.shouldShow) {
                dialog.show();
                newDialogState.showing = true;
            }
        } else {
            Dialog dialog = loadingDialogState.dialog;
            // Skips reshowing while shouldShow is false, for example after setLoadingShow(false).
            if (!loadingDialogState.showing && loadingDialogState.shouldShow) {
                dialog.show();
                loadingDialogState.showing = true;
            }
        }
    }


    /**
     * Joins the class name with the instance hash. For example, class a.B with hash 12345 gives
     * "a.B12345", so two instances of one activity class normally get separate dialogs.
     */
    public static String keyOf(Activity activity) {
        return activity.getClass().getName() + activity.hashCode();
    }
}
