/*
 * Provides the same AtomicOps operations as the updater-based helper, but guards them with the
 * FutureState monitor. Each cas method compares the field by reference and writes it inside
 * synchronized(futureState), returning false with no change on a mismatch. setNext and setThread
 * write the Waiter fields directly without a lock.
 */
package app.concurrent.future;

import concurrent.AtomicOps;

public final class SynchronizedHelper extends AtomicOps {
    // Swaps the expected listener for the tombstone marker.
    @Override
    public final boolean casListener(FutureState futureState, Listener expect) {
        // The marker is read before entering the lock, so the critical section holds only the
        // reference test and the write.
        Listener tombstone = Listener.TOMBSTONE;
        synchronized (futureState) {
            if (futureState.listener != expect) {
                return false;
            }
            futureState.listener = tombstone;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expect, Object update) {
        synchronized (futureState) {
            if (futureState.value != expect) {
                return false;
            }
            futureState.value = update;
            return true;
        }
    }

    @Override
    public final boolean casHead(FutureState futureState, Waiter expect, Waiter update) {
        synchronized (futureState) {
            if (futureState.waiter != expect) {
                return false;
            }
            futureState.waiter = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // This is a plain unlocked write, so other threads see it only through a later
        // happens-before edge such as a synchronized block on the state.
        waiter.next = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
