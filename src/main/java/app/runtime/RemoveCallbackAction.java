/*
 * A one-argument Kotlin function object that ignores the value it is given and removes its stored
 * PendingTask from the owning HandlerScheduler's handler.
 */
package app.runtime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import tasks.PendingTask;

public final class RemoveCallbackAction extends Lambda implements Function1 {
    public final HandlerScheduler owner;
    public final PendingTask callback;

    public RemoveCallbackAction(HandlerScheduler asyncCoroutine, PendingTask removeCallbacksOnDestroy) {
        // Arity one is passed to the Kotlin Lambda base, matching Function1.
        super(1);
        this.owner = asyncCoroutine;
        this.callback = removeCallbacksOnDestroy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that isn't a Throwable fails this cast; null passes, and the removal below
        // runs whatever the cause is.
        Throwable th = (Throwable) obj;
        this.owner.handler.removeCallbacks(callback);
        return Unit.INSTANCE;
    }
}
