package functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function type (Function1) under the name the app's handlers use. */
public interface Callback1 extends Function1<Object, Object> {
}
