/*
 * Wraps a RealCall; e hands the exchange's real object, both done flags and the exception to the
 * call's internal messageDone and returns what that returns.
 */
package x8;

import java.io.IOException;

import okhttp3.internal.connection.RealCall;

/**
 * OkHttp's RealCall, over the real call: e is messageDone.
 */
public final class q_2 {
    public final RealCall real;

    public q_2(RealCall real) {
        this.real = real;
    }

    public IOException e(com.google.android.material.internal.a_2 exchange, boolean requestDone, boolean responseDone,
                         IOException e) {
        return real.messageDone$okhttp(exchange.real, requestDone, responseDone, e);
    }
}
