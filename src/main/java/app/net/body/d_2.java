/*
 * Every method forwards to the wrapped ExchangeCodec. Request and response arguments are unwrapped
 * through their real field, and results are wrapped again. IOExceptions thrown by the codec
 * propagate unchanged.
 */
package app.net.body;

import java.io.IOException;

import okhttp3.internal.http.ExchangeCodec;

import t8.c0_2;
import t8.k0_2;

/**
 * OkHttp's ExchangeCodec, over the real codec: h writeRequestHeaders,
 * e flushRequest, c finishRequest, b reportedContentLength, f openResponseBodySource, g() the
 * carrier (its h() is noNewExchanges).
 */
public final class d_2 {
    public final ExchangeCodec codec;

    public d_2(ExchangeCodec codec) {
        this.codec = codec;
    }

    public void h(c0_2 request) throws IOException {
        codec.writeRequestHeaders(request.real);
    }

    public void e() throws IOException {
        codec.flushRequest();
    }

    public void c() throws IOException {
        codec.finishRequest();
    }

    /**
     * Returns the codec's value as it is. OkHttp reports -1 when the length is unknown.
     */
    public long b(k0_2 response) throws IOException {
        return codec.reportedContentLength(response.real);
    }

    /**
     * Each call wraps whatever source the codec opens in a new j9.x_2.
     */
    public j9.x_2 f(k0_2 response) throws IOException {
        return new j9.x_2(codec.openResponseBodySource(response.real));
    }

    /**
     * Each call makes a new Carrier wrapper, so compare carrier fields rather than the wrappers
     * themselves.
     */
    public Carrier g() {
        return new Carrier(codec.getCarrier());
    }

    /** The codec's carrier (its connection): h() stops new exchanges on it. */
    public static final class Carrier {
        public final ExchangeCodec.Carrier carrier;

        Carrier(ExchangeCodec.Carrier carrier) {
            this.carrier = carrier;
        }

        public void h() {
            carrier.noNewExchanges();
        }
    }
}
