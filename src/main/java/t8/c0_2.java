/*
 * Wraps a real OkHttp Request and copies its url, method, headers and body into wrapper fields
 * when it is constructed. Those fields are final and only mirror the request. To change a request,
 * take a() and build a new c0_2 from that builder; the fields of an existing c0_2 never change.
 */
package t8;

import okhttp3.Request;

/**
 * OkHttp's Request, over the real Request: a url, b method, c headers,
 * d body, f the parsed Cache-Control (null until the code that reads it stores it); a() is
 * newBuilder, and c0_2(builder) builds the request.
 */
public final class c0_2 {
    public final Request real;
    public final s_2 a;
    public final String b;
    public final q_2 c;
    public final i0_2 d;
    /**
     * Starts null; this class never writes it.
     */
    public c_2 f;

    public c0_2(Request real) {
        this.real = real;
        this.a = new s_2(real.url());
        this.b = real.method();
        this.c = new q_2(real.headers());
        // A request with no body, such as a plain GET, leaves d null, so readers must check for
        // null before they use it.
        this.d = real.body() != null ? new i0_2(real.body()) : null;
    }

    public c0_2(b0_2 builder) {
        this(builder.build());
    }

    public b0_2 a() {
        // The builder starts from the real request's own builder state and is also handed the url
        // wrapper a.
        return new b0_2(real.newBuilder(), a);
    }
}
