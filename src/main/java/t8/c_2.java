/*
 * Keeps only the only-if-cached flag of a parsed cache-control header. The constructor takes the
 * whole directive list but stores a single boolean.
 */
package t8;

/**
 * OkHttp's CacheControl, as the copied cache code parses it: j is
 * onlyIfCached, the one directive it reads back. n is the static the copied code reads only so that
 * the class is loaded.
 */
public final class c_2 {
    public static int n;

    public final boolean j;

    public c_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
               boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
               boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue) {
        // Every other argument, headerValue included, is dropped as soon as the constructor
        // returns.
        this.j = onlyIfCached;
    }
}
