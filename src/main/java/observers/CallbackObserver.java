/*
 * Every LiveData change, null included, goes straight to the held function with no filtering or
 * de-duplication, and the function's return value is discarded.
 */
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to a function, like LiveDataObserverAdapter. The type
 * only tells the call sites apart; every type behaves the same.
 */
public class CallbackObserver implements Observer<Object> {
    /**
     * A raw Function1, so the value reaches it unchecked as an Object.
     */
    private final Function1 function;
    public final int type;

    public CallbackObserver(Function1 function, int type) {
        this.function = function;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
