package access;

/**
 * Gson's record helper (ReflectionHelper.RecordHelper), only read as a type by DispatchCallback.
 */
public final class AccessHelper {
}
