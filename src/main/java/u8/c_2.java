/*
 * Static access to three of OkHttp's internal helpers: a shared empty byte array, a lenient number
 * parse and a quiet close.
 */
package u8;

import java.io.Closeable;

import okhttp3.internal._UtilCommonKt;

/**
 * OkHttp's internal util functions: a EMPTY_BYTE_ARRAY, m(default,
 * text) toNonNegativeInt, b closeQuietly.
 */
public final class c_2 {
    public static final byte[] a = _UtilCommonKt.EMPTY_BYTE_ARRAY;

    private c_2() {
    }

    public static int m(int defaultValue, String text) {
        // The default comes first here, unlike the library call. m(5, "x") is 5, m(5, "-3") is 0,
        // and a number above Int.MAX_VALUE gives Int.MAX_VALUE.
        return _UtilCommonKt.toNonNegativeInt(text, defaultValue);
    }

    public static void b(Closeable closeable) {
        // Checked exceptions from close() are swallowed; RuntimeExceptions are rethrown.
        _UtilCommonKt.closeQuietly(closeable);
    }
}
