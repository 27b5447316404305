package i1;

import android.content.Context;

import androidx.navigation.NavController;

/**
 * navigation's NavController under the name R8 gave it (the type the copied
 * findViewNavController step looks for in a view's tag).
 */
public class n extends NavController {

    public n(Context context) {
        super(context);
    }
}
