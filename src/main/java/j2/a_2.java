package j2;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Glide's FactoryPools under the name R8 gave it: a is threadSafe(size, factory).
 */
public final class a_2 {

    private a_2() {
    }

    public static <T extends FactoryPools.Poolable> Pools.Pool<T> a(int size, FactoryPools.Factory<T> factory) {
        return FactoryPools.threadSafe(size, factory);
    }
}
