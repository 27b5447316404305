/*
 * Waiters form a singly linked stack through next. A new node has both fields null.
 */
package app.concurrent.future;

/**
 * AbstractResolvableFuture's Waiter node: a waiting thread and the next waiter. Volatile, so field
 * updaters can target them.
 */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
