package runtime;

import internal.ClassRef;

/** Reflection.getOrCreateKotlinClass under the name LoginPasswordInitializer uses. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
