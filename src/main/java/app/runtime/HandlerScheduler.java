/*
 * Holds the one Handler fixed at construction. Handler.removeCallbacks only finds blocks that were
 * posted through that same handler.
 */
package app.runtime;

import android.os.Handler;

/**
 * kotlinx-coroutines-android's HandlerContext (internal there) as RemoveCallbackAction uses it: the
 * Handler its delayed blocks were posted to.
 */
public class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
