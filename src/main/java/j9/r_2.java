/*
 * Builds a BufferedSink over sink.real. close flushes the buffered bytes and then closes the sink
 * underneath.
 */
package j9;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

/**
 * okio's RealBufferedSink: buffers the given sink (Okio.buffer); close
 * flushes and closes it.
 */
public final class r_2 {
    public final BufferedSink real;

    public r_2(x8.g sink) {
        this.real = Okio.buffer(sink.real);
    }

    public void close() throws IOException {
        // Once this runs, further writes through real fail.
        real.close();
    }
}
