/*
 * Holds an okio Source; s_2 reads real to buffer it.
 */
package j9;

import okio.Source;

/**
 * okio's Source, over the real source.
 */
public class x_2 {
    public final Source real;

    public x_2(Source real) {
        this.real = real;
    }
}
