/*
 * A holder with no instances that gives the empty trailers source a static home.
 */
package t8;

import okhttp3.TrailersSource;

/**
 * Holder of OkHttp's TrailersSource.EMPTY: g0 is that empty trailers source.
 */
public final class r0_2 {
    public static final TrailersSource g0 = TrailersSource.EMPTY;

    private r0_2() {
    }
}
