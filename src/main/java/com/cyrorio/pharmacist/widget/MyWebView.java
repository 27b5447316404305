/*
 * Subclasses WebView only to give it its own class name; all three constructors just pass their
 * arguments on.
 */
package com.cyrorio.pharmacist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the prescription detail page (activity_prescription_detail), a plain WebView
 * usable from layouts.
 */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a default style attribute through for themed construction.
     */
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
