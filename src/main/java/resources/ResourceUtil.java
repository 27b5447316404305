package resources;

import resource.ResourceStrings;

/** ResourceStrings under the name CancelReasonInvokeHandler uses. */
public final class ResourceUtil extends ResourceStrings {
}
