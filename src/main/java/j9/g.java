/*
 * Wraps one okio Buffer and copies its size into b after each write or read. b is therefore
 * current only while all access goes through v, B and k.
 */
package j9;

import java.io.EOFException;

import okio.Buffer;

/**
 * okio's Buffer, handing on to the real one: v is writeByte, B
 * writeUtf8, k readByteArray(byteCount), b the size (kept up to date after each call).
 */
public final class g {
    public final Buffer buffer = new Buffer();
    public long b;

    public g v(int value) {
        // writeByte keeps only the low 8 bits of value.
        buffer.writeByte(value);
        b = buffer.size();
        return this;
    }

    public g B(String text) {
        buffer.writeUtf8(text);
        b = buffer.size();
        return this;
    }

    public byte[] k(long byteCount) throws EOFException {
        // Throws EOFException, consuming nothing, when fewer than byteCount bytes are buffered.
        byte[] bytes = buffer.readByteArray(byteCount);
        b = buffer.size();
        return bytes;
    }
}
