/*
 * Captures the chain's request, and its exchange when there is one, once in the constructor, so e
 * and d describe the chain as it was when wrapped. b forwards any request to proceed and wraps the
 * response it gets back.
 */
package app.net.body;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.RealInterceptorChain;

import t8.c0_2;
import t8.k0_2;

/**
 * OkHttp's RealInterceptorChain, over the real chain: e is the request,
 * d the exchange (only network interceptors have one; null otherwise), b(request) is proceed.
 */
public final class f_2 {
    public final Interceptor.Chain chain;
    public final c0_2 e;
    public final com.google.android.material.internal.a_2 d;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new c0_2(chain.request());
        // Any chain that is not a RealInterceptorChain gets a null d instead of a failed cast.
        Exchange exchange = chain instanceof RealInterceptorChain ? ((RealInterceptorChain) chain).getExchange$okhttp() : null;
        this.d = exchange != null ? new com.google.android.material.internal.a_2(exchange) : null;
    }

    public k0_2 b(c0_2 request) throws IOException {
        return new k0_2(chain.proceed(request.real));
    }
}
