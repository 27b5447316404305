/*
 * Extends StateListDrawable so that each state set added also maps, in a HashMap, from the exact
 * int[] passed in to its Drawable.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

/**
 * 额外记录每组状态所对应 Drawable 的 StateListDrawable。
 */
public final class StateDrawableMap extends StateListDrawable {

    public static final int[] emptyState = new int[0];
    public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
    public static final int[] stateChecked = new int[]{android.R.attr.state_checked};
    /**
     * A negative attribute matches when that state is absent, following StateListDrawable's rule.
     */
    public static final int[] stateDisabled = new int[]{-android.R.attr.state_enabled};
    public static final int[] stateFocused = new int[]{android.R.attr.state_focused};
    public static final int[] stateSelected = new int[]{android.R.attr.state_selected};

    /**
     * Keyed by array identity, because int[] does not override equals. Lookups need the same array
     * object, such as the constants above.
     */
    public final HashMap drawablesByState = new HashMap();

    @Override
    public final void addState(int[] states, Drawable drawable) {
        super.addState(states, drawable);
        // A null drawable still reaches the superclass but is not recorded in the map.
        if (drawable == null) {
            return;
        }
        drawablesByState.put(states, drawable);
    }
}
