/*
 * Builds a real OkHttpClient from a y_2. A static helper turns the holder into an
 * OkHttpClient.Builder, because the builder must exist before super() runs.
 */
package t8;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's client built from a y_2: its three timeouts and its interceptors, in their order.
 */
public final class z_2 extends OkHttpClient {

    public z_2(y_2 builder) {
        super(toBuilder(builder));
    }

    private static OkHttpClient.Builder toBuilder(y_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.u, TimeUnit.MILLISECONDS);
        // Interceptors are added in list order, so the first element of c sees each request first.
        for (Object interceptor : builder.c) {
            real.addInterceptor((Interceptor) interceptor);
        }
        return real;
    }
}
