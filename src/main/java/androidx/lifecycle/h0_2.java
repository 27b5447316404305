/*
 * run scrolls the field's parents so its whole bounds, in its own coordinates from (0,0) to its
 * width and height, come on screen; false lets them scroll smoothly rather than jump.
 */
package androidx.lifecycle;

import android.graphics.Rect;
import android.widget.EditText;

/**
 * A merged Runnable host (kind is not kept). Kind 10 is posted by the app's insets
 * listener (DispatchCallback type 6) to the focused EditText once the keyboard shows: it asks the
 * field's parents to scroll the whole field on screen.
 */
public final class h0_2 implements Runnable {
    public final Object target;

    public h0_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        // A target that is not an EditText throws ClassCastException only when the runnable runs,
        // not when it is posted.
        EditText editText = (EditText) target;
        editText.requestRectangleOnScreen(new Rect(0, 0, editText.getWidth(), editText.getHeight()), false);
    }
}
