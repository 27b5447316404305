/*
 * A response body type with three abstract members: length, media type and source. toReal() adapts
 * it to a real OkHttp ResponseBody on first use and caches the result, so every caller gets one
 * shared object. of() wraps an existing real body and presets that cache with the original. For
 * such wrappers, toReal() and close() therefore act on OkHttp's own body rather than on an
 * adapter.
 */
package t8;

import java.io.Closeable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * OkHttp's ResponseBody: contentLength, contentType and source as the
 * copied code (and app.net.body.BodyWrapper) declare them; toReal() is the real ResponseBody that
 * goes into a real Response. EMPTY and of(body) wrap real bodies.
 */
public abstract class o0_2 implements Closeable {
    /**
     * Built through of(), so EMPTY.toReal() is ResponseBody.EMPTY itself.
     */
    public static final o0_2 EMPTY = of(ResponseBody.EMPTY);

    private ResponseBody real;

    public abstract long contentLength();

    public abstract u_2 contentType();

    public abstract j9.i_2 source();

    public ResponseBody toReal() {
        // Created on the first call and reused afterwards, so repeated toReal() calls return the
        // same ResponseBody.
        if (real == null) {
            real = new ResponseBody() {
                @Override
                public MediaType contentType() {
                    u_2 type = o0_2.this.contentType();
                    // A null media type passes through as null.
                    return type != null ? type.real : null;
                }

                @Override
                public long contentLength() {
                    return o0_2.this.contentLength();
                }

                @Override
                public BufferedSource source() {
                    return o0_2.this.source().real;
                }
            };
        }
        return real;
    }

    @Override
    public void close() {
        // Closes through toReal(), so an of() wrapper closes the original OkHttp body.
        toReal().close();
    }

    public static o0_2 of(ResponseBody body) {
        o0_2 wrapper = new o0_2() {
            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public u_2 contentType() {
                MediaType type = body.contentType();
                return type != null ? new u_2(type) : null;
            }

            @Override
            public j9.i_2 source() {
                // Each call makes a new wrapper around body.source().
                return new j9.i_2(body.source());
            }
        };
        // Presetting real makes toReal() hand back the original body instead of building an
        // adapter that would only call back into these overrides.
        wrapper.real = body;
        return wrapper;
    }
}
