package holders;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy (see LazyValue) under the name LoginPasswordActivity uses. */
public final class ValueHolder<T> extends LazyValue<T> {
    public ValueHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
