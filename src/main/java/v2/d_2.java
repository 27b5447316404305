package v2;

import okhttp3.internal.http.HttpMethod;

/**
 * OkHttp's HttpMethod under the name R8 gave it: i is permitsRequestBody.
 */
public final class d_2 {

    private d_2() {
    }

    public static boolean i(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
