package n7;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's SynchronizedLazyImpl (what lazy { } builds) under the name R8 gave it.
 */
public final class h_2<T> extends LazyValue<T> {

    public h_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
