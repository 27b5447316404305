package a8;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name R8 gave it (its invoke kept its name).
 */
public interface l_2 extends Function1<Object, Object> {
}
