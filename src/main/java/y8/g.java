package y8;

import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import t8.o0_2;
import t8.u_2;

/**
 * OkHttp's RealResponseBody under the name R8 gave it, over the real one: the Content-Type header
 * value, the length and the source.
 */
public final class g extends o0_2 {
    public final RealResponseBody real;

    public g(String contentTypeString, long contentLength, j9.s_2 source) {
        this.real = new RealResponseBody(contentTypeString, contentLength, source.real);
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public u_2 contentType() {
        return real.contentType() != null ? new u_2(real.contentType()) : null;
    }

    @Override
    public j9.i_2 source() {
        return new j9.i_2(real.source());
    }

    @Override
    public ResponseBody toReal() {
        return real;
    }
}
