package e9;

/**
 * OkHttp's android AndroidSocketAdapter under the name R8 gave it (not in okhttp-jvm, the served
 * OkHttp): built for the OpenSSLSocketImpl class that app.web.WebHelper.adapterFor finds.
 */
public class e_2 implements n {
    public final Class<?> sslSocketClass;

    public e_2(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
