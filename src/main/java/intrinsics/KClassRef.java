package intrinsics;

import b8.ModelClass;

/**
 * A KClass (see ClassRef) under the name the settings screens use. It is also a ModelClass, so
 * one ReflectionHelper serves the screens that type the result either way.
 */
public final class KClassRef extends ModelClass {
    public KClassRef(Class<?> jClass) {
        super(jClass);
    }
}
