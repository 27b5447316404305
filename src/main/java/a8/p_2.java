package a8;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name R8 gave it, whose invoke the implementer writes as f().
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
