/*
 * Extends okio's Timeout with the fields of a timeout queue. The lock, condition, timing constants
 * and head node are static and shared by all instances. e, f and g are per-node state, link and
 * time. This class holds that data but does not order or walk the queue itself.
 */
package j9;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * okio's AsyncTimeout. Its watchdog queue is private in okio 3.x, so the
 * queue the copied code (app.web.WebHelper.scheduleTimeout / awaitTimeout, d2.a_2) works on is held
 * here: l is the queue head, i the condition the watchdog waits on (of lock), j and k the idle
 * timeout in milliseconds and nanoseconds; per node f is the next node, g the time it times out at
 * and e its state (2 = timed out). c() is the real Timeout's deadlineNanoTime().
 */
public class d_2 extends Timeout {
    /**
     * i is created from this lock, so await and signal on i need the lock held.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition i = lock.newCondition();
    /**
     * Sixty seconds, which is 60000 milliseconds. k is the same span in nanoseconds,
     * 60,000,000,000.
     */
    public static final long j = TimeUnit.SECONDS.toMillis(60L);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    /**
     * Static, so one head node is shared by every instance in the process.
     */
    public static d_2 l;

    public int e;
    public d_2 f;
    public long g;

    /**
     * deadlineNanoTime throws IllegalStateException when no deadline is set, so callers check
     * hasDeadline first.
     */
    public long c() {
        return deadlineNanoTime();
    }

    /**
     * Called on the watchdog thread once this node has timed out; does nothing unless overridden.
     */
    public void timedOut() {
    }
}
