package runtime;

import functions.Callback1;

/** An object that wraps a function and compares by it (Kotlin's FunctionAdapter shape). */
public interface FunctionHolder {
    Callback1 getFunction();
}
