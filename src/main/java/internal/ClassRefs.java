package internal;

/** Reflection.getOrCreateKotlinClass under the name the main screens use. */
public class ClassRefs {
    protected ClassRefs() {
    }

    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
