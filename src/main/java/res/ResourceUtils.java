package res;

import resource.ResourceStrings;

/** ResourceStrings.getString under the name the audit handlers use. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ResourceStrings.getString(resId);
    }
}
