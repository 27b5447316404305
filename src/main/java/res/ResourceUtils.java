package res;

import resource.ResourceStrings;

/** ResourceStrings under the name the audit handlers use. */
public final class ResourceUtils extends ResourceStrings {
}
