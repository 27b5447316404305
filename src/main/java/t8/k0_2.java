/*
 * Wraps a real OkHttp Response and copies its request, code, headers, body and timestamps into
 * final fields. There are two ways in. One wraps an existing Response. The 14-argument constructor
 * builds a real Response from wrapper parts and unwraps each one. Both end in the private
 * constructor, so the 14-argument path can keep the caller's body wrapper instead of making a new
 * one. a() leads to j0 for changes.
 */
package t8;

import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;

/**
 * OkHttp's Response, over the real Response: a request, d code, f
 * headers, g body, k sentRequestAtMillis, l receivedResponseAtMillis; a() is newBuilder. The
 * 14-argument constructor is OkHttp 5's.
 */
public final class k0_2 {
    public final Response real;
    public final c0_2 a;
    public final int d;
    public final q_2 f;
    public final o0_2 g;
    public final long k;
    public final long l;

    public k0_2(Response real) {
        // A new body wrapper is made from the real body here, while the 14-argument path passes
        // its own.
        this(real, o0_2.of(real.body()));
    }

    private k0_2(Response real, o0_2 body) {
        this.real = real;
        this.a = new c0_2(real.request());
        this.d = real.code();
        this.f = new q_2(real.headers());
        this.g = body;
        this.k = real.sentRequestAtMillis();
        this.l = real.receivedResponseAtMillis();
    }

    public k0_2(c0_2 request, a0_2 protocol, String message, int code, Handshake handshake, q_2 headers, o0_2 body,
                k0_2 networkResponse, k0_2 cacheResponse, k0_2 priorResponse, long sentRequestAtMillis,
                long receivedResponseAtMillis, Exchange exchange, TrailersSource trailersSource) {
        // request, protocol, headers and body are unwrapped without a check, so they must not be
        // null. The three linked responses may be null. The caller's body wrapper becomes g, so
        // g.toReal() is the same object as the new Response's body.
        this(new Response(request.real, protocol.protocol, message, code, handshake, headers.real, body.toReal(),
                networkResponse != null ? networkResponse.real : null,
                cacheResponse != null ? cacheResponse.real : null,
                priorResponse != null ? priorResponse.real : null,
                sentRequestAtMillis, receivedResponseAtMillis, exchange, trailersSource), body);
    }

    /**
     * Starts from the real response's builder, so the j0 holds this response's full state.
     */
    public j0 a() {
        return new j0(real.newBuilder());
    }
}
