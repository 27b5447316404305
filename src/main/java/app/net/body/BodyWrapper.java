/*
 * Fits a fixed media type string, a length and an s_2 source to the o0_2 contract by returning
 * them from contentLength, contentType and source. The length is returned exactly as given.
 * contentType parses the string with s5.c_2.s on every call and returns null when the string is
 * null or when that parse throws IllegalArgumentException.
 */
package app.net.body;

import j9.i_2;
import j9.s_2;

import t8.o0_2;
import t8.u_2;

public final class BodyWrapper extends o0_2 {
    public final String mediaType;
    public final long length;
    public final s_2 bodySource;

    public BodyWrapper(String mediaType, long length, s_2 bodySource) {
        this.mediaType = mediaType;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final u_2 contentType() {
        u_2 result = null;
        String mediaType = this.mediaType;
        if (mediaType != null) {
            try {
                result = s5.c_2.s(mediaType);
            } catch (IllegalArgumentException e) {
                // A media type that cannot be parsed is reported as none.
            }
        }
        return result;
    }

    @Override
    public final i_2 source() {
        return this.bodySource;
    }
}
