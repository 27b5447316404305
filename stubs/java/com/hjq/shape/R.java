package com.hjq.shape;

/**
 * Stand-in for the R class of ShapeView (com.github.getActivity:ShapeView, not served by the
 * registry). app/web/WebHelper.java reads the ShapeCheckBox styleable from it. The attributes are
 * declared in src/main/res/values/attrs_shape.xml; like the R classes the build generates for the
 * library packages (android-res.sh), the nested class extends the one aapt generates, so the
 * ShapeCheckBox int[] and its ShapeCheckBox_shape_* indexes are aapt's own values.
 */
public final class R {
    private R() {
    }

    public static final class styleable extends aapt.R.styleable {
        private styleable() {
        }
    }
}
