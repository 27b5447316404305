package intrinsics;

/** Reflection.getOrCreateKotlinClass under the name the user-center screens use. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static KClassRef getOrCreateKotlinClass(Class<?> jClass) {
        return new KClassRef(jClass);
    }
}
