package x8;

import okio.Sink;

/**
 * OkHttp's Exchange.RequestBodySink (an okio Sink) under the name R8 gave it, over the real sink.
 */
public final class g {
    public final Sink real;

    public g(Sink real) {
        this.real = real;
    }
}
