/*
 * A mutable holder of the diff executor and the item callback; build reads both, and if a is still
 * null the builder falls back to its shared diff executor.
 */
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

/**
 * AsyncDifferConfig: a is the background (diff) executor, b the item
 * callback.
 */
public final class w1_2 {
    public Executor a;
    public DiffUtil.ItemCallback b;

    @SuppressWarnings("unchecked")
    AsyncDifferConfig build() {
        return new AsyncDifferConfig.Builder(b).setBackgroundThreadExecutor(a).build();
    }
}
