/*
 * Wraps one OkHttp Exchange so that callers expecting another shape can drive a request through
 * it. The constructor wraps the call, takes the private codec out by reflection and copies the
 * failure flag once. Each method then hands on to the live exchange and wraps the result. After
 * construction, b changes only through i, so a failure the exchange records by other paths does
 * not show in b.
 */
package com.google.android.material.internal;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.ExchangeCodec;

import app.net.body.d_2;
import t8.c0_2;
import t8.j0;

/**
 * OkHttp's Exchange (in a merged class), over the real exchange, as the
 * copied CallServerInterceptor (AppInterceptor's default mode) uses it: c the call, e the codec, b
 * hasFailure; i(e) trackFailure, h(expectContinue) readResponseHeaders, c(request, duplex)
 * createRequestBody, e() the connection. The codec and trackFailure (which sets hasFailure) are
 * private in okhttp-jvm 5.1.0 (the copy has them inlined), so they are reached by reflection.
 */
public final class a_2 {
    public final Exchange real;
    public final x8.q_2 c;
    public final d_2 e;
    public boolean b;

    public a_2(Exchange real) {
        this.real = real;
        // getCall$okhttp is the Kotlin internal accessor, visible from Java under its mangled
        // name.
        this.c = new x8.q_2(real.getCall$okhttp());
        try {
            // getDeclaredField is asked of Exchange itself because it sees only fields declared in
            // that class. setAccessible lifts the private check.
            Field codec = Exchange.class.getDeclaredField("codec");
            codec.setAccessible(true);
            this.e = new d_2((ExchangeCodec) codec.get(real));
        } catch (ReflectiveOperationException unexpected) {
            // A missing or renamed codec makes construction fail with an unchecked exception.
            throw new IllegalStateException(unexpected);
        }
        this.b = real.getHasFailure$okhttp();
    }

    /** Records a failure on this exchange and on its connection (the real trackFailure). */
    public void i(IOException e) {
        // b is set before the reflective call, so it reads true even if that call then throws.
        b = true;
        try {
            Method trackFailure = Exchange.class.getDeclaredMethod("trackFailure", IOException.class);
            trackFailure.setAccessible(true);
            // invoke wraps anything trackFailure throws in InvocationTargetException, a
            // ReflectiveOperationException, so that too becomes IllegalStateException.
            trackFailure.invoke(real, e);
        } catch (ReflectiveOperationException unexpected) {
            throw new IllegalStateException(unexpected);
        }
    }

    public j0 h(boolean expectContinue) throws IOException {
        // OkHttp gives a null builder for an interim 100 Continue when expectContinue is set, and
        // that null is passed on as null.
        Response.Builder builder = real.readResponseHeaders(expectContinue);
        return builder != null ? new j0(builder) : null;
    }

    public x8.g c(c0_2 request, boolean duplex) throws IOException {
        // The request's real field is handed to createRequestBody, and the returned sink is
        // wrapped.
        return new x8.g(real.createRequestBody(request.real, duplex));
    }

    public Connection e() {
        // Each call builds a new Connection snapshot from whatever connection the exchange holds
        // at that moment.
        return new Connection(real.getConnection$okhttp());
    }

    /** The connection as the copy reads it: l non-null for an HTTP/2 connection, g_3 the handshake. */
    public static final class Connection {
        public final Object l;
        public final Handshake g_3;

        Connection(RealConnection connection) {
            // A null l therefore tells the reader the connection is not multiplexed.
            this.l = connection.isMultiplexed$okhttp() ? connection : null;
            // OkHttp's handshake() is null for a plaintext connection.
            this.g_3 = connection.handshake();
        }
    }
}
