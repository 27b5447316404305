/*
 * Tells end-to-end header names from the eight hop-by-hop ones, by name alone.
 */
package v8;

/**
 * OkHttp's CacheInterceptor companion: n is isEndToEnd, private in
 * okhttp-jvm 5.1.0, so its rule is written out here: every header but the hop-by-hop ones.
 */
public final class a_2 {

    private a_2() {
    }

    public static boolean n(String fieldName) {
        // Comparison ignores case: "keep-alive" gives false and "Content-Type" gives true. A null
        // name gives true, because equalsIgnoreCase(null) is false.
        return !"Connection".equalsIgnoreCase(fieldName)
                && !"Keep-Alive".equalsIgnoreCase(fieldName)
                && !"Proxy-Authenticate".equalsIgnoreCase(fieldName)
                && !"Proxy-Authorization".equalsIgnoreCase(fieldName)
                && !"TE".equalsIgnoreCase(fieldName)
                && !"Trailers".equalsIgnoreCase(fieldName)
                && !"Transfer-Encoding".equalsIgnoreCase(fieldName)
                && !"Upgrade".equalsIgnoreCase(fieldName);
    }
}
