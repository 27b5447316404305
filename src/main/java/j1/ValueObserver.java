/*
 * CallbackObserver subclass that adds nothing; the constructor passes function and type straight
 * through.
 */
package j1;

import observers.CallbackObserver;

import kotlin.jvm.functions.Function1;

/**
 * The function-calling LiveData Observer (see CallbackObserver) under the name CaActivity uses.
 */
public final class ValueObserver extends CallbackObserver {
    public ValueObserver(Function1 function, int type) {
        super(function, type);
    }
}
