/*
 * A static helper that stops callers off the main thread.
 */
package threading;

import com.bumptech.glide.util.Util;

/** Glide's main-thread assertion (Util.assertMainThread), as used before clearing its memory. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertThread() {
        // Throws IllegalArgumentException when the caller is not on the main thread.
        Util.assertMainThread();
    }
}
