/*
 * A plain holder with no defaults: until fields are set, the list is empty and all three timeouts
 * are 0.
 */
package t8;

import java.util.ArrayList;

/**
 * What SingletonFactory fills in before it builds the client (the fields of OkHttp's
 * OkHttpClient.Builder it writes directly): c the interceptors in order, s/t/u the connect, read
 * and write timeouts in milliseconds. z_2 turns it into the real OkHttpClient.
 */
public final class y_2 {
    /**
     * A raw list that z_2 casts element by element to Interceptor, so any other type fails when
     * the client is built.
     */
    public final ArrayList c = new ArrayList();
    /**
     * A value of 0 reaches OkHttp unchanged, and OkHttp treats 0 as no timeout.
     */
    public int s;
    public int t;
    public int u;
}
