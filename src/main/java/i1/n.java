/*
 * NavController subclass that adds nothing; its constructor only passes the context on.
 */
package i1;

import android.content.Context;

import androidx.navigation.NavController;

/**
 * navigation's NavController (the type the copied
 * findViewNavController step looks for in a view's tag).
 */
public class n extends NavController {

    public n(Context context) {
        super(context);
    }
}
