/*
 * Returns the shared empty Headers on every call, never null, so callers always see zero trailers.
 */
package t2;

import okhttp3.Headers;
import okhttp3.TrailersSource;

/**
 * The TrailersSource the copied CallServerInterceptor (AppInterceptor's default mode) gives each
 * response. It captures nothing, so it has no trailers to report: empty headers.
 */
public final class a_2 implements TrailersSource {

    @Override
    public Headers get() {
        return Headers.EMPTY;
    }
}
