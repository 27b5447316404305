/*
 * Only passes arity and completion up to SuspendLambda; subclasses still supply the suspend body.
 */
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's suspend-lambda base class (SuspendLambda) under the name ClearCacheCoroutine uses. */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
