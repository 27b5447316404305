/*
 * Holds the activity_main root and three of its views as final fields; getRoot returns that root
 * for ViewBinding users.
 */
package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** The activity_main binding (the trailing int is not kept). */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Serves as both this field and getRoot's result, so either way callers get the same
     * LinearLayout.
     */
    public final LinearLayout root;
    public final FrameLayout flContainer;
    public final LinearLayout linHome;
    public final LinearLayout linMine;

    public ActivityMainBinding(LinearLayout root, FrameLayout flContainer, LinearLayout linHome, LinearLayout linMine, int kind) {
        this.root = root;
        this.flContainer = flContainer;
        this.linHome = linHome;
        this.linMine = linMine;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
