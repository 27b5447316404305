/*
 * Static fields, so one cache serves every visit to the screen in this process. cache stays null
 * until it is assigned, so readers must check it first.
 */
package app.image;

import android.util.LruCache;

/**
 * The CA screen's decoded signature images, keyed by their Base64 text. cacheSize (in KB, 0 until
 * first set) and cache are set up by the screen on first use.
 */
public final class ImageCache {
    public static int cacheSize;
    public static LruCache cache;

    private ImageCache() {
    }
}
