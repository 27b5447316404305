/*
 * Buffers the Source held by an x_2 with okio and stores the result as real.
 */
package j9;

import okio.Okio;

/**
 * okio's RealBufferedSource: buffers the given source (Okio.buffer).
 */
public final class s_2 extends i_2 {

    public s_2(x_2 source) {
        super(Okio.buffer(source.real));
    }
}
