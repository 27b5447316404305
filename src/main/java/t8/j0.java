/*
 * Mirrors a real Response.Builder's internal state in plain fields. The constructor copies every
 * field out of the builder. Code then edits the fields, and a() writes all of them back before it
 * builds. So edits have effect only through a(), and only after they are made. Anything set on
 * real directly between construction and a() is overwritten. b() checks that a response is fit to
 * be linked as a network or cache response.
 */
package t8;

import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.TrailersSource;

/**
 * OkHttp's Response.Builder, over the real builder. The copied code sets
 * its fields directly: a request, e handshake, f headers, g body, h networkResponse, i
 * cacheResponse, k sentRequestAtMillis, l receivedResponseAtMillis, n trailers; a() writes them to
 * the real builder and builds. b(name, response) is the builder's checkSupportResponse.
 */
public final class j0 {
    public final Response.Builder real;
    public c0_2 a;
    public Handshake e;
    public p_2 f;
    public o0_2 g;
    public k0_2 h;
    public k0_2 i;
    public long k;
    public long l;
    public TrailersSource n;

    public j0(Response.Builder real) {
        this.real = real;
        // Request, network response and cache response can be null on a fresh builder. Each one is
        // wrapped only when present, so null stays null.
        this.a = real.getRequest$okhttp() != null ? new c0_2(real.getRequest$okhttp()) : null;
        this.e = real.getHandshake$okhttp();
        this.f = new p_2(real.getHeaders$okhttp());
        this.g = o0_2.of(real.getBody$okhttp());
        this.h = real.getNetworkResponse$okhttp() != null ? new k0_2(real.getNetworkResponse$okhttp()) : null;
        this.i = real.getCacheResponse$okhttp() != null ? new k0_2(real.getCacheResponse$okhttp()) : null;
        this.k = real.getSentRequestAtMillis$okhttp();
        this.l = real.getReceivedResponseAtMillis$okhttp();
        this.n = real.getTrailersSource$okhttp();
    }

    public k0_2 a() {
        // Every field is written back, not just the changed ones. Null wrapper fields for request
        // and for the network and cache responses become null on the real builder.
        real.setRequest$okhttp(a != null ? a.real : null);
        real.setHandshake$okhttp(e);
        real.setHeaders$okhttp(f.real);
        real.setBody$okhttp(g.toReal());
        real.setNetworkResponse$okhttp(h != null ? h.real : null);
        real.setCacheResponse$okhttp(i != null ? i.real : null);
        real.setSentRequestAtMillis$okhttp(k);
        real.setReceivedResponseAtMillis$okhttp(l);
        real.setTrailersSource$okhttp(n);
        return new k0_2(real.build());
    }

    /**
     * A null response passes. A non-null one must not carry its own network, cache or prior
     * response. name only shapes the message: b("cacheResponse", r), where r has a prior response,
     * throws "cacheResponse.priorResponse != null".
     */
    public static void b(String name, k0_2 response) {
        if (response != null) {
            if (response.real.networkResponse() != null) {
                throw new IllegalArgumentException(name + ".networkResponse != null");
            }
            if (response.real.cacheResponse() != null) {
                throw new IllegalArgumentException(name + ".cacheResponse != null");
            }
            if (response.real.priorResponse() != null) {
                throw new IllegalArgumentException(name + ".priorResponse != null");
            }
        }
    }
}
