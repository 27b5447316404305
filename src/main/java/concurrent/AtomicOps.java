/*
 * Abstract atomic steps on a future's state. Each cas method returns true only when it succeeded,
 * so a caller retries on false. setNext and setThread take no expected value and return nothing.
 */
package concurrent;

import app.concurrent.future.FutureState;
import app.concurrent.future.Listener;
import app.concurrent.future.Waiter;

/**
 * androidx.concurrent.futures AbstractResolvableFuture's AtomicHelper (private in the library): the
 * atomic steps a future performs on its listener, value and waiter fields.
 */
public abstract class AtomicOps {

    public abstract boolean casListener(FutureState futureState, Listener expect);

    public abstract boolean casValue(FutureState futureState, Object expect, Object update);

    public abstract boolean casHead(FutureState futureState, Waiter expect, Waiter update);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);
}
