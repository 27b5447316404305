/*
 * Wraps a real Headers.Builder: b appends an entry without validation and d builds immutable
 * headers from it.
 */
package t8;

import okhttp3.Headers;

/**
 * OkHttp's Headers.Builder, over the real builder: b(name, value) adds
 * without validating (addLenient), d() builds.
 */
public final class p_2 {
    public final Headers.Builder real;

    public p_2() {
        this(new Headers.Builder());
    }

    public p_2(Headers.Builder real) {
        this.real = real;
    }

    public p_2 b(String name, String value) {
        // addLenient skips OkHttp's name and value checks, so characters the strict add would
        // reject are accepted. Repeating a name adds another entry; it does not replace the first.
        real.addLenient$okhttp(name, value);
        return this;
    }

    public q_2 d() {
        return new q_2(real.build());
    }
}
