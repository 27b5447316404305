/*
 * Creates its single INSTANCE eagerly in the static initializer when the class is first
 * initialized. It holds no other state.
 */
package app.util.holder;

import java.util.LinkedHashMap;

public final class SharedHolder {

    public static final SharedHolder INSTANCE;

    static {
        SharedHolder holder = new SharedHolder();
        new LinkedHashMap<>();
        INSTANCE = holder;
    }

}
