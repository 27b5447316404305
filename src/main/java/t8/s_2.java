/*
 * Wraps a real HttpUrl and copies its scheme, host and port once, when it is constructed.
 */
package t8;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl, over the real url: a scheme, d host, e port; f() is
 * newBuilder.
 */
public final class s_2 {
    public final HttpUrl real;
    public final String a;
    public final String d;
    public final int e;

    public s_2(HttpUrl real) {
        this.real = real;
        this.a = real.scheme();
        this.d = real.host();
        // The port is the explicit one or the scheme's default, for example 443 for https when
        // none is given.
        this.e = real.port();
    }

    public r_2 f() {
        return new r_2(real.newBuilder());
    }
}
