/*
 * IndexedAction subclass that adds nothing; the constructor passes kind straight through.
 */
package lambdas;

import action.IndexedAction;

/** IndexedAction under the name CancelReasonViewModel uses (15 = ConsultHolder's instance). */
public final class LazyInitializer extends IndexedAction {
    public LazyInitializer(int kind) {
        super(kind);
    }
}
