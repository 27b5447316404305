package resource;

import utils.AppUtils;

/** A string resource read through the application context. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(int resId) {
        return AppUtils.getAppContext().getString(resId);
    }
}
