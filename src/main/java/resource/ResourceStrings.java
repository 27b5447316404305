/*
 * A static lookup through AppUtils' application context; an unknown id makes getString throw
 * Resources.NotFoundException.
 */
package resource;

import utils.AppUtils;

/** A string resource read through the application context. */
public class ResourceStrings {
    protected ResourceStrings() {
    }

    public static String getString(int resId) {
        return AppUtils.getAppContext().getString(resId);
    }
}
