package t8;

import okhttp3.CacheControl;

/**
 * OkHttp's CacheControl under the name R8 gave it, over the real one: j is onlyIfCached. n is the
 * static the copied code reads only so that the class is loaded.
 */
public final class c_2 {
    public static int n;

    public final CacheControl real;
    public final boolean j;

    public c_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
               boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
               boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        this.real = new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
                mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
        this.j = onlyIfCached;
    }
}
