package b8;

import internal.ClassRef;

/**
 * kotlin's ClassReference (the KClass of a Java class) under the name R8 gave it: b is
 * getQualifiedName.
 */
public final class e_2 extends ClassRef {

    public e_2(Class<?> jClass) {
        super(jClass);
    }

    public String b() {
        return getQualifiedName();
    }
}
