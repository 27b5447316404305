/*
 * Exposes the wrapped function as a raw Function1 that implementers supply.
 */
package runtime;

import kotlin.jvm.functions.Function1;


/** An object that wraps a function and compares by it (Kotlin's FunctionAdapter shape). */
public interface FunctionHolder {
    Function1 getFunction();
}
