/*
 * Builds an inner ResponseBodySource on the exchange's real object from the delegate's real source
 * and the length, and hands it to the x_2 base.
 */
package x8;

import j9.x_2;

/**
 * OkHttp's Exchange.ResponseBodySource: the exchange's real source over
 * delegate, which reports the body's end (or failure) to the exchange.
 */
public final class h_2 extends x_2 {

    public h_2(com.google.android.material.internal.a_2 exchange, x_2 delegate, long contentLength) {
        super(exchange.real.new ResponseBodySource(delegate.real, contentLength));
    }
}
