/*
 * Holds a real OkHttp RequestBody and forwards the duplex query and writes to it unchanged.
 */
package t8;

import java.io.IOException;

import okhttp3.RequestBody;

/**
 * OkHttp's RequestBody, over the real body (Retrofit's own calls use the
 * real RequestBody): isDuplex and writeTo hand on to it.
 */
public final class i0_2 {
    public final RequestBody real;

    public i0_2(RequestBody real) {
        this.real = real;
    }

    public boolean isDuplex() {
        return real.isDuplex();
    }

    public void writeTo(j9.r_2 sink) throws IOException {
        // The bytes go into the argument's real field; the wrapper passed in only carries it.
        real.writeTo(sink.real);
    }
}
