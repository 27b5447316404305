/*
 * Abstract base holding the three fields that a future changes atomically. Subclasses inherit
 * them, and all three start out null.
 */
package app.concurrent.future;

/**
 * The fields of androidx.concurrent.futures AbstractResolvableFuture that its AtomicHelper
 * (SynchronizedHelper, FieldUpdaterHelper) swaps: the listener stack, the result value and the
 * waiter stack. Volatile, so field updaters can target them.
 */
public abstract class FutureState {
    public volatile Object value;
    public volatile Listener listener;
    public volatile Waiter waiter;
}
