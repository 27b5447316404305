/*
 * Three static forwarders, each wrapping or unwrapping an OkHttp or Kotlin value around a single
 * call.
 */
package s5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.internal.UnreadableResponseBodyKt;

import t8.k0_2;
import t8.u_2;

/**
 * Static functions under one name: X is OkHttp's stripBody (the response without its
 * body), s OkHttp's MediaType.get (IllegalArgumentException for text that is no media type), J
 * kotlin's lazy(mode, initializer).
 */
public final class c_2 {

    private c_2() {
    }

    public static k0_2 X(k0_2 response) {
        // Unwraps response.real, passes it to OkHttp's stripBody, and wraps the returned response
        // in a new k0_2.
        return new k0_2(UnreadableResponseBodyKt.stripBody(response.real));
    }

    public static u_2 s(String mediaType) {
        return new u_2(MediaType.get(mediaType));
    }

    public static Lazy J(LazyThreadSafetyMode mode, Function0 initializer) {
        // Returns Kotlin's Lazy directly, without wrapping; mode decides how concurrent first
        // reads are guarded.
        return LazyKt.lazy(mode, initializer);
    }
}
