/*
 * Widens a view's touch area once it has been laid out. run reads the view's hit rectangle, grows
 * it by ten density-independent pixels on every side and installs it on the parent as a
 * TouchDelegate that forwards to the view. The kind argument is not kept.
 */
package com.google.android.material.bottomappbar;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * The app's Runnable posted to a view. Kind 3, the only one the app
 * posts, runs once the agreement tick of the login screens is laid out and widens its touch area,
 * so the small icon can be tapped around its edges as well.
 */
public final class a_2 implements Runnable {
    public final View view;

    public a_2(View view, int kind) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The hit rect is only known after layout, which is why this is posted.
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        // Ten dp in pixels. At a density of 3.0 this is 30, so a 60×60 px hit rect becomes 120×120
        // after the negative inset.
        int extra = (int) (10 * view.getResources().getDisplayMetrics().density);
        bounds.inset(-extra, -extra);
        ((View) view.getParent()).setTouchDelegate(new TouchDelegate(bounds, view));
    }
}
