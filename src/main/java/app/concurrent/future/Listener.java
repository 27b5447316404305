/*
 * TOMBSTONE is a single static instance created with the class, so every stack shares the same
 * marker.
 */
package app.concurrent.future;

/**
 * AbstractResolvableFuture's Listener node; TOMBSTONE marks a listener stack that was already run.
 */
public final class Listener {
    public static final Listener TOMBSTONE = new Listener();
}
