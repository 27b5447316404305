package a;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx ViewBindings under the name R8 gave it: v is findChildViewById.
 */
public final class a_2 {

    private a_2() {
    }

    public static View v(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
