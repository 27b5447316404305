package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for ShapeEditText of ShapeView (com.github.getActivity:ShapeView, not served by the registry).
 * The app uses it as a plain EditText in its layouts. This class accepts the shape_* attributes
 * (declared in res/values/attrs_shape.xml) but does not draw the shape background.
 */
public class ShapeEditText extends AppCompatEditText {
    /**
     * Unlike ShapeView's version, no constructor takes only a Context.
     */
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
