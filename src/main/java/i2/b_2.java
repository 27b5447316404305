package i2;

import com.bumptech.glide.util.LruCache;

/**
 * Glide's LruCache under the name R8 gave it.
 */
public class b_2 extends LruCache<Object, Object> {

    public b_2(long size) {
        super(size);
    }
}
