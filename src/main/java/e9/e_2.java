/*
 * The constructor keeps nothing, so every instance is stateless and only its type matters.
 */
package e9;

/**
 * OkHttp's android AndroidSocketAdapter (not in okhttp-jvm, the served
 * OkHttp): built for the OpenSSLSocketImpl class that app.web.WebHelper.adapterFor finds, which
 * nothing reads back.
 */
public class e_2 implements n {
    public e_2(Class<?> sslSocketClass) {
    }
}
