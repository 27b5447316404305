package resources;

import resource.ResourceStrings;

/** ResourceStrings.getString under the name CancelReasonInvokeHandler uses. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static String getString(int resId) {
        return ResourceStrings.getString(resId);
    }
}
