/*
 * Implements the AtomicOps compare-and-set and write operations on FutureState and Waiter fields
 * through field updaters passed in by the caller. Each cas method loops on compareAndSet and stops
 * with false as soon as a read of the field shows a reference other than the expected one. After a
 * failed attempt it retries only while the field still reads back as the expected reference. The
 * two set methods use lazySet, an ordered store that skips the full volatile fence.
 */
package app.concurrent.future;

import concurrent.AtomicOps;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterHelper extends AtomicOps {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    /**
     * Parameters come in the order thread, next, head, waiter, value, which differs from the field
     * declaration order, so callers must match this order.
     */
    public FieldUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.waiterUpdater = waiterUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Swaps the expected listener for the tombstone marker.
    @Override
    public final boolean casListener(FutureState futureState, Listener expect) {
        // The field is read through waiterUpdater. A success swaps in Listener.TOMBSTONE, while a
        // different current value ends the loop with false.
        while (!this.waiterUpdater.compareAndSet(futureState, expect, Listener.TOMBSTONE)) {
            if (this.waiterUpdater.get(futureState) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureState futureState, Object expect, Object update) {
        while (!this.valueUpdater.compareAndSet(futureState, expect, update)) {
            if (this.valueUpdater.get(futureState) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casHead(FutureState futureState, Waiter expect, Waiter update) {
        while (!this.headUpdater.compareAndSet(futureState, expect, update)) {
            if (this.headUpdater.get(futureState) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // lazySet orders this store after earlier writes, but other threads may not see it until a
        // later volatile write such as a successful CAS.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
