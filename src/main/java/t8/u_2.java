/*
 * Holds a real OkHttp MediaType so it can travel as u_2 and be unwrapped through real.
 */
package t8;

import okhttp3.MediaType;

/**
 * OkHttp's MediaType, over the real one.
 */
public final class u_2 {
    public final MediaType real;

    public u_2(MediaType real) {
        this.real = real;
    }
}
