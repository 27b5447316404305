/*
 * Keeps the given okio Sink in the final real field, unchanged.
 */
package x8;

import okio.Sink;

/**
 * OkHttp's Exchange.RequestBodySink (an okio Sink), over the real sink.
 */
public final class g {
    public final Sink real;

    public g(Sink real) {
        this.real = real;
    }
}
