/*
 * Wraps an index in a Function0: each invoke builds a new SingletonFactory with that index and
 * returns what its invoke returns, so nothing is cached here.
 */
package action;

import app.pharmacist.task.SingletonFactory;


import kotlin.jvm.functions.Function0;
/**
 * A no-argument action that hands on to SingletonFactory's case of the same index: 8 and 9 give
 * CommonBottomDialog's default cancel / confirm actions, 15 ConsultHolder's instance.
 */
public class IndexedAction implements Function0 {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new SingletonFactory(this.index).invoke();
    }
}
