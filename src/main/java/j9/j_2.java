/*
 * Wraps an immutable okio ByteString and forwards size, byte access, slicing and decoding to it. h
 * wraps each slice in a new j_2.
 */
package j9;

import java.nio.charset.Charset;

import okio.ByteString;

/**
 * okio's ByteString, handing on to the real one: a is size, d getByte,
 * h substring, g string(charset).
 */
public final class j_2 {
    public final ByteString bytes;

    public j_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int a() {
        return bytes.size();
    }

    public byte d(int index) {
        return bytes.getByte(index);
    }

    public j_2 h(int beginIndex, int endIndex) {
        // endIndex is exclusive. For example, h(1, 3) on a five-byte string gives bytes 1 and 2.
        return new j_2(bytes.substring(beginIndex, endIndex));
    }

    public String g(Charset charset) {
        return bytes.string(charset);
    }
}
