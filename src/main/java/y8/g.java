/*
 * Delegates everything: the constructor builds one BodyWrapper from its three arguments.
 * contentLength, contentType and source each return that wrapper's answer, so the o0_2 base sees
 * exactly the wrapper's values.
 */
package y8;

import app.net.body.BodyWrapper;

import t8.o0_2;
import t8.u_2;

/**
 * OkHttp's RealResponseBody: the Content-Type header value, the length
 * and the source, answered by the app's own copy of it (BodyWrapper).
 */
public final class g extends o0_2 {
    private final BodyWrapper body;

    public g(String contentTypeString, long contentLength, j9.s_2 source) {
        this.body = new BodyWrapper(contentTypeString, contentLength, source);
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public u_2 contentType() {
        return body.contentType();
    }

    @Override
    public j9.i_2 source() {
        return body.source();
    }
}
