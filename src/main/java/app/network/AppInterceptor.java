package app.network;

import app.bridge.TaggedHolder;

import com.tencent.mmkv.MMKV;

import config.ApiConfig;

import j9.x_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;

import kotlin.text.StringsKt;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http2.ConnectionShutdownException;

import storage.AppStorage;
import utils.AppUtils;

import t8.a0_2;
import t8.b0_2;
import t8.c0_2;
import t8.i0_2;
import t8.j0;
import t8.k0_2;
import t8.o0_2;
import t8.q_2;
import t8.r0_2;
import t8.r_2;
import t8.s_2;
import t8.t_2;

import app.web.WebHelper;

import x8.g;
import x8.h_2;

import app.net.body.d_2;
import app.net.body.f_2;

/**
 * Holds no per-call state. The mode is fixed at construction and only selects the branch taken in
 * a.
 */
public final class AppInterceptor implements t_2 {
    /**
     * The values 0, 1 and 2 select the first three branches; any other value, negative ones
     * included, falls to the default network exchange.
     */
    public final int mode;

    public AppInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final k0_2 a(f_2 chain) {
        // Catches every Throwable, checked or not, and rethrows it unchanged through sneakyThrow,
        // so callers see the original exception type.
        try {
            switch (this.mode) {
                case 0: {
                    c0_2 request = chain.e;
                    // Read on each call, so a changed baseUrl takes effect on the next request.
                    String apiConfig = ApiConfig.instance.settings.baseUrl;
                    s_2 parsed = null;
                    // A baseUrl that the builder rejects with IllegalArgumentException leaves
                    // parsed null, and the request then goes on unchanged rather than failing.
                    try {
                        r_2 builder = new r_2();
                        builder.d(null, apiConfig);
                        parsed = builder.a();
                    } catch (IllegalArgumentException unused) {
                    }
                    if (parsed != null) {
                        // Starts from a builder derived from the request's own field a and
                        // overwrites only the parsed value's fields a, d and e through f, c and e,
                        // so only those three parts come from the config.
                        r_2 urlBuilder = request.a.f();
                        urlBuilder.f(parsed.a);
                        urlBuilder.c(parsed.d);
                        urlBuilder.e(parsed.e);
                        s_2 newUrl = urlBuilder.a();
                        // The incoming request is not modified; a copy is built with field a
                        // replaced, and that copy is passed on.
                        b0_2 builder2 = request.a();
                        builder2.a = newUrl;
                        c0_2 newRequest = new c0_2(builder2);
                        request = newRequest;
                    }
                    return chain.b(request);
                }
                case 1: {
                    c0_2 request = chain.e;
                    b0_2 builder = request.a();
                    // Each header is added with builder.a before the method and body are put back
                    // with builder.b.
                    builder.a("appVersion", AppUtils.getAppVersionName());
                    builder.a("device", "android");
                    // Creates WebHelper.instance if nothing has yet; this branch uses nothing else
                    // from it.
                    if (WebHelper.instance == null) {
                        WebHelper.instance = new WebHelper();
                    }
                    MMKV mmkv = AppStorage.mmkv;
                    // Reads the stored token on every call, so a token saved or cleared later
                    // applies to the next request. The empty default and the null check both turn
                    // a missing token into an empty string.
                    String string = mmkv.decodeString("user_token", "");
                    if (string == null) {
                        string = "";
                    }
                    // With no token, no Authorization header is sent at all, rather than an empty
                    // Bearer value.
                    if (string.length() > 0) {
                        builder.a("Authorization", "Bearer " + string);
                    }
                    // Passes the original field b, which the last branch feeds to
                    // permitsRequestBody as the method, and field d, the body, so the copy carries
                    // them.
                    builder.b(request.b, request.d);
                    return chain.b(new c0_2(builder));
                }
                case 2: {
                    System.currentTimeMillis();
                    c0_2 request = chain.e;
                    // Read back below through primary, cast to the request to send, and secondary,
                    // cast to a cached reply.
                    TaggedHolder strategy = new TaggedHolder(request, 23, null);
                    // The parsed cache settings are built once and stored in request.f, so later
                    // passes over the same request skip the header scan.
                    t8.c_2 cacheControl = request.f;
                    if (cacheControl == null) {
                        int ignored = t8.c_2.n;
                        q_2 headers = request.c;
                        int size = headers.size();
                        boolean canUseHeaderValue = true;
                        boolean noCache = false;
                        boolean noStore = false;
                        boolean isPrivate = false;
                        boolean isPublic = false;
                        boolean mustRevalidate = false;
                        boolean onlyIfCached = false;
                        boolean noTransform = false;
                        boolean immutable = false;
                        String headerValue = null;
                        // -1 marks an absent directive. A present one takes whatever u8.c_2.m
                        // returns for its parameter.
                        int maxAgeSeconds = -1;
                        int sMaxAgeSeconds = -1;
                        int maxStaleSeconds = -1;
                        int minFreshSeconds = -1;
                        for (int i = 0; i < size; i++) {
                            String name = headers.b(i);
                            String value = headers.d(i);
                            if (name.equalsIgnoreCase("Cache-Control")) {
                                if (headerValue == null) {
                                    headerValue = value;
                                } else {
                                    canUseHeaderValue = false;
                                }
                            } else {
                                if (!name.equalsIgnoreCase("Pragma")) {
                                    continue;
                                }
                                canUseHeaderValue = false;
                            }
                            int pos = 0;
                            // Each pass reads one directive and its optional parameter and leaves
                            // pos past them. For "max-age=60, no-cache", the first pass stops at
                            // '=', reads "60" up to the comma and leaves pos on the comma. The
                            // second pass meets the comma at once, yields an empty directive that
                            // matches nothing and steps past it. The last pass reads "no-cache" to
                            // the end and sets pos one past the length, which ends the loop.
                            while (pos < value.length()) {
                                int length = value.length();
                                int tokenEnd = pos;
                                while (true) {
                                    if (tokenEnd >= length) {
                                        tokenEnd = value.length();
                                        break;
                                    }
                                    // A directive name ends at '=', ',' or ';', or at the end of
                                    // the value.
                                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                                        break;
                                    }
                                    tokenEnd++;
                                }
                                String substring = value.substring(pos, tokenEnd);
                                // Trimmed so that spaces after a comma do not stop a match.
                                String directive = StringsKt.trim(substring).toString();
                                String parameter;
                                // Only an '=' introduces a parameter; a ',' or ';' or the end of
                                // the string means the directive has none.
                                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ','
                                        && value.charAt(tokenEnd) != ';') {
                                    tokenEnd++;
                                    byte[] emptyBytes = u8.c_2.a;
                                    int length2 = value.length();
                                    while (true) {
                                        if (tokenEnd >= length2) {
                                            tokenEnd = value.length();
                                            break;
                                        }
                                        char charAt = value.charAt(tokenEnd);
                                        if (charAt != ' ' && charAt != '\t') {
                                            break;
                                        }
                                        tokenEnd++;
                                    }
                                    // A quoted parameter runs to the next quote and may contain
                                    // commas. With no closing quote, indexOf returns -1 and
                                    // substring throws, and that exception leaves through the
                                    // outer catch.
                                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                                        tokenEnd++;
                                        int closingQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                                        parameter = value.substring(tokenEnd, closingQuote);
                                        pos = closingQuote + 1;
                                    } else {
                                        // An unquoted parameter runs to the next ',' or ';' and is
                                        // trimmed.
                                        int length3 = value.length();
                                        pos = tokenEnd;
                                        while (true) {
                                            if (pos >= length3) {
                                                pos = value.length();
                                                break;
                                            }
                                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                                break;
                                            }
                                            pos++;
                                        }
                                        String substring2 = value.substring(tokenEnd, pos);
                                        parameter = StringsKt.trim(substring2).toString();
                                    }
                                } else {
                                    // Steps over the separator. At the end of the value this puts
                                    // pos one past the length, which still ends the outer loop.
                                    tokenEnd++;
                                    pos = tokenEnd;
                                    parameter = null;
                                }
                                // Directive names match case-insensitively. Unknown names are
                                // ignored, and a repeated directive overwrites the earlier value.
                                if ("no-cache".equalsIgnoreCase(directive)) {
                                    noCache = true;
                                } else if ("no-store".equalsIgnoreCase(directive)) {
                                    noStore = true;
                                } else if ("max-age".equalsIgnoreCase(directive)) {
                                    maxAgeSeconds = u8.c_2.m(-1, parameter);
                                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                                    sMaxAgeSeconds = u8.c_2.m(-1, parameter);
                                } else if ("private".equalsIgnoreCase(directive)) {
                                    isPrivate = true;
                                } else if ("public".equalsIgnoreCase(directive)) {
                                    isPublic = true;
                                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                                    mustRevalidate = true;
                                } else if ("max-stale".equalsIgnoreCase(directive)) {
                                    // Unlike the other numeric directives, max-stale passes
                                    // Integer.MAX_VALUE rather than -1 as the first argument to
                                    // u8.c_2.m.
                                    maxStaleSeconds = u8.c_2.m(Integer.MAX_VALUE, parameter);
                                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                                    minFreshSeconds = u8.c_2.m(-1, parameter);
                                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                                    onlyIfCached = true;
                                } else if ("no-transform".equalsIgnoreCase(directive)) {
                                    noTransform = true;
                                } else if ("immutable".equalsIgnoreCase(directive)) {
                                    immutable = true;
                                }
                            }
                        }
                        // The raw string is kept only when it was the sole source of the parsed
                        // directives.
                        String cacheControlHeader = canUseHeaderValue ? headerValue : null;
                        cacheControl = new t8.c_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate,
                                isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached,
                                noTransform, immutable, cacheControlHeader);
                        request.f = cacheControl;
                    }
                    // only-if-cached: the network must not be used
                    if (cacheControl.j) {
                        // Replaces the strategy with one built from null instead of the request;
                        // this is the case that can lead to the 504 below.
                        strategy = new TaggedHolder(null, 23, null);
                    }
                    c0_2 networkRequest = (c0_2) strategy.primary;
                    k0_2 cacheResponse = (k0_2) strategy.secondary;
                    k0_2 response;
                    // With neither a request to send nor a cached reply, answers with a synthetic
                    // 504 that has an empty header set and the EMPTY body, without calling the
                    // chain.
                    if (networkRequest == null && cacheResponse == null) {
                        o0_2 emptyBody = o0_2.EMPTY;
                        ArrayList<String> arrayList = new ArrayList<>(20);
                        long currentTimeMillis = System.currentTimeMillis();
                        // Built from an empty list, so the header set holds no names or values.
                        q_2 emptyHeaders = new q_2((String[]) arrayList.toArray(new String[0]));
                        response = new k0_2(request, a0_2.HTTP_1_1, "Unsatisfiable Request (only-if-cached)", 504,
                                null, emptyHeaders, emptyBody, null, null, null, -1L, currentTimeMillis, null,
                                r0_2.g0);
                    } else if (networkRequest == null) {
                        // With only a cached reply, returns a copy of it whose field i holds
                        // s5.c_2.X applied to that reply, without calling chain.b.
                        j0 builder = cacheResponse.a();
                        k0_2 strippedCache = s5.c_2.X(cacheResponse);
                        j0.b("cacheResponse", strippedCache);
                        builder.i = strippedCache;
                        response = builder.a();
                    } else {
                        // The only place where this mode passes the request on down the chain.
                        k0_2 networkResponse = chain.b(networkRequest);
                        if (cacheResponse != null) {
                            // On a 304, a copy of the cached reply is returned with merged headers
                            // and with the timings k and l taken from the network reply.
                            if (networkResponse.d == 304) {
                                j0 builder = cacheResponse.a();
                                q_2 cachedHeaders = cacheResponse.f;
                                q_2 networkHeaders = networkResponse.f;
                                t8.p_2 headersBuilder = new t8.p_2();
                                int cachedSize = cachedHeaders.size();
                                for (int i = 0; i < cachedSize; i++) {
                                    String name = cachedHeaders.b(i);
                                    String value = cachedHeaders.d(i);
                                    // A cached header is dropped if it is a Warning starting with
                                    // "1". Of the rest, Content-Length, Content-Encoding and
                                    // Content-Type are always kept, and any other name is kept
                                    // when v8.a_2.n rejects it or the network reply lacks it.
                                    // Example: cached ETag x, network ETag y and n true for ETag;
                                    // x is dropped here and y is added in the next loop.
                                    if ((!"Warning".equalsIgnoreCase(name) || !StringsKt.startsWith(value, "1", false))
                                            && ("Content-Length".equalsIgnoreCase(name)
                                            || "Content-Encoding".equalsIgnoreCase(name)
                                            || "Content-Type".equalsIgnoreCase(name) || !v8.a_2.n(name)
                                            || networkHeaders.a(name) == null)) {
                                        headersBuilder.b(name, value);
                                    }
                                }
                                int networkSize = networkHeaders.size();
                                for (int i = 0; i < networkSize; i++) {
                                    String name = networkHeaders.b(i);
                                    // Network headers fill in the rest. The three content headers
                                    // never come from the network reply, and other names come from
                                    // it only when v8.a_2.n accepts them.
                                    if (!"Content-Length".equalsIgnoreCase(name)
                                            && !"Content-Encoding".equalsIgnoreCase(name)
                                            && !"Content-Type".equalsIgnoreCase(name) && v8.a_2.n(name)) {
                                        headersBuilder.b(name, networkHeaders.d(i));
                                    }
                                }
                                builder.f = headersBuilder.d().c();
                                builder.k = networkResponse.k;
                                builder.l = networkResponse.l;
                                k0_2 strippedCache = s5.c_2.X(cacheResponse);
                                j0.b("cacheResponse", strippedCache);
                                builder.i = strippedCache;
                                k0_2 strippedNetwork = s5.c_2.X(networkResponse);
                                j0.b("networkResponse", strippedNetwork);
                                builder.h = strippedNetwork;
                                builder.a();
                                networkResponse.g.close();
                                // there is no cache to record the conditional hit in
                                throw null;
                            }
                            // Reached when the network reply is not a 304; the cached reply's g is
                            // handed to u8.c_2.b before the network reply is used.
                            u8.c_2.b(cacheResponse.g);
                        }
                        // The result is a copy of the network reply. Its field i is set from the
                        // cached reply, or null when there is none, and its field h from the
                        // network reply, both passed through s5.c_2.X.
                        j0 builder = networkResponse.a();
                        k0_2 strippedCache;
                        if (cacheResponse != null) {
                            strippedCache = s5.c_2.X(cacheResponse);
                        } else {
                            strippedCache = null;
                        }
                        j0.b("cacheResponse", strippedCache);
                        builder.i = strippedCache;
                        k0_2 strippedNetwork = s5.c_2.X(networkResponse);
                        j0.b("networkResponse", strippedNetwork);
                        builder.h = strippedNetwork;
                        response = builder.a();
                    }
                    return response;
                }
                default: {
                    // Takes the call and the codec from the chain's field d, as its c and e. Every
                    // codec failure below is passed to exchange.i before it is rethrown.
                    com.google.android.material.internal.a_2 exchange = chain.d;
                    x8.q_2 call = (x8.q_2) exchange.c;
                    d_2 codec = (d_2) exchange.e;
                    c0_2 request = chain.e;
                    i0_2 requestBody = request.d;
                    // Taken before anything is sent and stored in each response's field k; field l
                    // gets the time that response is built.
                    long currentTimeMillis = System.currentTimeMillis();
                    j0 responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            codec.h(request);
                        } catch (IOException e) {
                            exchange.i(e);
                            throw e;
                        }
                        // When there is no body to send, because the method in field b permits
                        // none or the body is null, call.e is invoked at once.
                        if (!HttpMethod.permitsRequestBody(request.b) || requestBody == null) {
                            call.e(exchange, true, false, null);
                        } else {
                            // With Expect: 100-continue, codec.e runs and exchange.h(true) is
                            // asked for a response before any body is written. A non-null builder
                            // means a reply came first, and the body is then not sent.
                            if ("100-continue".equalsIgnoreCase(request.c.a("Expect"))) {
                                try {
                                    codec.e();
                                } catch (IOException e) {
                                    exchange.i(e);
                                    throw e;
                                }
                                responseBuilder = exchange.h(true);
                            }
                            if (responseBuilder == null) {
                                // A duplex body's sink is left open here and codec.c below is
                                // skipped for it. A non-duplex body is written in full and its
                                // sink closed.
                                if (requestBody.isDuplex()) {
                                    try {
                                        codec.e();
                                    } catch (IOException e) {
                                        exchange.i(e);
                                        throw e;
                                    }
                                    g sink = exchange.c(request, true);
                                    requestBody.writeTo(new j9.r_2(sink));
                                } else {
                                    g sink = exchange.c(request, false);
                                    j9.r_2 bufferedSink = new j9.r_2(sink);
                                    requestBody.writeTo(bufferedSink);
                                    bufferedSink.close();
                                }
                            } else {
                                call.e(exchange, true, false, null);
                                // After an early reply, codec.g().h() is called only when
                                // exchange.e() has no l.
                                if ((exchange.e().l == null ? 0 : 1) == 0) {
                                    codec.g().h();
                                }
                            }
                        }
                        if (requestBody == null || !requestBody.isDuplex()) {
                            try {
                                codec.c();
                            } catch (IOException e) {
                                exchange.i(e);
                                throw e;
                            }
                        }
                    } catch (IOException e) {
                        // A ConnectionShutdownException always propagates, and so does any failure
                        // while exchange.b is false. Otherwise the send failure is saved and the
                        // response is still read.
                        if (e instanceof ConnectionShutdownException) {
                            throw e;
                        }
                        if (!exchange.b) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            // Reuses the builder from the 100-continue path when there is one;
                            // otherwise reads a fresh one.
                            responseBuilder = exchange.h(false);
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = exchange.e().g_3;
                        responseBuilder.k = currentTimeMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        k0_2 response = responseBuilder.a();
                        int code;
                        // skip informational responses
                        for (code = response.d; code == 100 || 102 <= code && code < 200; code = response.d) {
                            // The loop covers 100 and 102 to 199, so a 101 ends the loop and is
                            // returned as is. Each interim reply gets the same request and start
                            // time as the first.
                            j0 interimBuilder = exchange.h(false);
                            interimBuilder.a = request;
                            interimBuilder.e = exchange.e().g_3;
                            interimBuilder.k = currentTimeMillis;
                            interimBuilder.l = System.currentTimeMillis();
                            response = interimBuilder.a();
                        }
                        y8.g responseBody;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            String contentType = response.f.a("Content-Type");
                            // Length and source come from the codec. h_2 wraps the source together
                            // with the exchange and that length, and y8.g pairs them with the
                            // Content-Type value.
                            long contentLength = codec.b(response);
                            x_2 rawSource = codec.f(response);
                            h_2 source = new h_2(exchange, rawSource, contentLength);
                            responseBody = new y8.g(contentType, contentLength, new j9.s_2(source));
                        } catch (IOException e) {
                            exchange.i(e);
                            throw e;
                        }
                        j0 bodyBuilder = response.a();
                        bodyBuilder.g = responseBody;
                        bodyBuilder.n = new t2.a_2();
                        k0_2 finalResponse = bodyBuilder.a();
                        // codec.g().h() runs when either the request's or the response's
                        // Connection header is close, compared case-insensitively.
                        if (!"close".equalsIgnoreCase(finalResponse.a.c.a("Connection"))) {
                            String connection = finalResponse.f.a("Connection");
                            if ("close".equalsIgnoreCase(connection)) {
                                codec.g().h();
                            }
                        } else {
                            codec.g().h();
                        }
                        // A length of 10 on a 204 throws "HTTP 204 had non-zero Content-Length:
                        // 10"; a length of 0 or below passes.
                        if ((code == 204 || code == 205) && finalResponse.g.contentLength() > 0L) {
                            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: "
                                    + finalResponse.g.contentLength());
                        }
                        return finalResponse;
                    } catch (IOException e) {
                        // When sending had already failed, that earlier failure is thrown, and the
                        // read failure is handed to AppUtils.addSuppressed alongside it.
                        if (sendRequestException != null) {
                            AppUtils.addSuppressed(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged while
     * call sites can treat it as unchecked. The RuntimeException return type is never produced; it
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
