package a8;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name R8 gave it, whose invoke the implementer writes as a().
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
