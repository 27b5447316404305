package callback;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function type (Function2) under the name ClearCacheCoroutine uses. */
public interface Callback2 extends Function2<Object, Object, Object> {
}
