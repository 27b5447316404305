package result;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the name ClearCacheCoroutine uses. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
