package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type (Function0), whose invoke the app's classes implement or call
 * under other names: getValue, provide, perform, onClick, a and invokeAction. Each name defaults to
 * the next one in a ring, so an implementer overrides any one of them (invoke included) and every
 * other name reaches it.
 */
public interface ClickAction extends Function0<Object> {
    @Override
    default Object invoke() {
        return getValue();
    }

    default Object getValue() {
        return provide();
    }

    default Object provide() {
        return perform();
    }

    default Object perform() {
        return onClick();
    }

    default Object onClick() {
        return a();
    }

    default Object a() {
        return invokeAction();
    }

    default Object invokeAction() {
        return invoke();
    }
}
