/*
 * Only forwards its arguments to CallbackObserver, so every change reaches the given function
 * unchanged.
 */
package observers;

import kotlin.jvm.functions.Function1;

/**
 * The function-calling LiveData Observer (see CallbackObserver) under the name MineFragment uses.
 */
public final class ObserverAdapter extends CallbackObserver {
    public ObserverAdapter(Function1 function, int type) {
        super(function, type);
    }
}
