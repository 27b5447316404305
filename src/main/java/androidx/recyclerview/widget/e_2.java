/*
 * Adds to AsyncListDiffer a config built from w1_2, a list f that reads the differ's current list
 * on every call, and a shared executor that posts to the main looper.
 */
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * AsyncListDiffer: built from a w1_2 config; f is a live view of the
 * current list (getCurrentList), h the main-thread executor results are delivered on.
 */
public final class e_2 extends AsyncListDiffer {
    /**
     * Every execute posts to the main thread's queue, so the task runs later even when it is
     * submitted from the main thread.
     */
    public static final Executor h = new Handler(Looper.getMainLooper())::post;

    /**
     * f stores no items: get and size call getCurrentList each time, so f follows each list the
     * differ swaps in, and without add or set it is read-only.
     */
    public final List f = new AbstractList() {
        @Override
        public Object get(int index) {
            return getCurrentList().get(index);
        }

        @Override
        public int size() {
            return getCurrentList().size();
        }
    };

    @SuppressWarnings("unchecked")
    public e_2(ListUpdateCallback updateCallback, w1_2 config) {
        super(updateCallback, config.build());
    }
}
