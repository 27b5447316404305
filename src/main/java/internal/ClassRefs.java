package internal;

/** Reflection.getOrCreateKotlinClass under the name the main screens use. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
