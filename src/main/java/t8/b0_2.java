/*
 * Header and method calls go straight to the held builder, while the url waits in field a until
 * build applies it.
 */
package t8;

import okhttp3.Request;

/**
 * OkHttp's Request.Builder, over the real builder: a is the url (set
 * directly), a(name, value) adds a header, b(method, body) is method(method, body).
 */
public final class b0_2 {
    public final Request.Builder real;
    public s_2 a;

    public b0_2(Request.Builder real, s_2 url) {
        this.real = real;
        this.a = url;
    }

    public b0_2 a(String name, String value) {
        real.addHeader(name, value);
        return this;
    }

    public b0_2 b(String method, i0_2 body) {
        // A null body is passed on as null, which OkHttp accepts only for methods that take no
        // body, such as GET.
        real.method(method, body != null ? body.real : null);
        return this;
    }

    Request build() {
        // The url is applied last, so any change to a before build takes effect.
        return real.url(a.real).build();
    }
}
