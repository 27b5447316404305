package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for ShapeTextView of ShapeView (com.github.getActivity:ShapeView, not served by the registry).
 * The app uses it as a plain TextView in its layouts. This class accepts the shape_* attributes
 * (declared in res/values/attrs_shape.xml) but does not draw the shape background.
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * Unlike ShapeView's version, no constructor takes only a Context.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
