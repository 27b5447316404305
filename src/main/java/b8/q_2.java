package b8;

/**
 * kotlin's Reflection under the name R8 gave it: a is getOrCreateKotlinClass.
 */
public final class q_2 {

    private q_2() {
    }

    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
