package app.lang;

import core.LazyValue;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy (see LazyValue) under the name the captcha dialog uses. */
public final class SynchronizedLazyValue<T> extends LazyValue<T> {
    public SynchronizedLazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
