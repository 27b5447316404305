/*
 * A static accessor that asks AppUtils on every call and keeps no copy of the context.
 */
package app;

import android.content.Context;

import utils.AppUtils;

/** The application context (AppUtils.getAppContext) under the name MineFragment uses. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppUtils.getAppContext();
    }
}
