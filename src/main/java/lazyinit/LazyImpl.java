package lazyinit;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy (see LazyValue) under the name PrescriptionDetailActivity uses. */
public final class LazyImpl<T> extends LazyValue<T> {
    public LazyImpl(Function0<? extends T> initializer) {
        super(initializer);
    }
}
