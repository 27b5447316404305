/*
 * A thread that loops under d_2.lock, asking WebHelper.awaitTimeout for the next timed-out node.
 * It calls timedOut on that node after releasing the lock. It ends when awaitTimeout returns
 * d_2.l, clearing that field first. Interrupts are swallowed and the loop carries on.
 */
package d2;

import app.web.WebHelper;

import j9.d_2;

/**
 * okio's AsyncTimeout.Watchdog: the thread that takes each timed-out
 * node off the queue (WebHelper.awaitTimeout) and tells it, until the queue has been idle long
 * enough (awaitTimeout then returns the head).
 */
public final class a_2 extends Thread {

    public a_2(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                d_2 timedOut;
                d_2.lock.lock();
                try {
                    timedOut = WebHelper.awaitTimeout();
                    // The head itself means the queue stayed empty: this watchdog ends and the
                    // next scheduled timeout starts a new one.
                    if (timedOut == d_2.l) {
                        // d_2.l is cleared while the lock is still held, so no other thread sees
                        // it set after this thread has decided to end.
                        d_2.l = null;
                        return;
                    }
                } finally {
                    d_2.lock.unlock();
                }
                // timedOut runs outside the lock, so its work does not block threads scheduling
                // timeouts. A null result just loops again.
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
