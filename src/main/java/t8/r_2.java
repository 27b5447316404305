/*
 * Wraps a real HttpUrl.Builder with chained setters; a() builds the result into an s_2.
 */
package t8;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl.Builder, over the real builder: d(base, input) parses
 * input (IllegalArgumentException when it is no http/https URL), f scheme, c host, e port, a() build.
 */
public final class r_2 {
    public final HttpUrl.Builder real;

    public r_2() {
        this(new HttpUrl.Builder());
    }

    public r_2(HttpUrl.Builder real) {
        this.real = real;
    }

    public r_2 d(s_2 base, String input) {
        // A non-null base lets input be relative to it. With a null base, input must be a complete
        // URL.
        real.parse$okhttp(base != null ? base.real : null, input);
        return this;
    }

    public r_2 f(String scheme) {
        real.scheme(scheme);
        return this;
    }

    public r_2 c(String host) {
        real.host(host);
        return this;
    }

    public r_2 e(int port) {
        // OkHttp accepts ports 1 to 65535 only and throws IllegalArgumentException for anything
        // else.
        real.port(port);
        return this;
    }

    public s_2 a() {
        // build() throws when the scheme or host is still unset.
        return new s_2(real.build());
    }
}
