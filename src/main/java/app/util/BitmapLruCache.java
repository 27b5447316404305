/*
 * Caches bitmaps by string key and evicts the least recently used ones once their total size in KB
 * passes the limit.
 */
package app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A bitmap LruCache whose size is counted in KB.
 */
public final class BitmapLruCache extends LruCache<String, Bitmap> {
    public BitmapLruCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Integer division rounds down: 4,000,000 bytes counts as 3906, and any bitmap under 1024
        // bytes counts as 0.
        return value.getByteCount() / 1024;
    }
}
