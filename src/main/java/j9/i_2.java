/*
 * Holds one BufferedSource; s_2 extends it to hold a buffered view of a Source.
 */
package j9;

import okio.BufferedSource;

/**
 * okio's BufferedSource, over the real buffered source.
 */
public class i_2 {
    public final BufferedSource real;

    public i_2(BufferedSource real) {
        this.real = real;
    }
}
