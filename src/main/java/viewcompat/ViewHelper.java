/*
 * Static pass-throughs to three ViewCompat calls.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

/** ViewCompat's insets dispatch and animate, under the names app.bridge.TaggedHolder uses. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // Runs only this view's own insets handling. dispatchInsets also passes the insets down to
        // a ViewGroup's children.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    public static WindowInsetsCompat dispatchInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }
}
