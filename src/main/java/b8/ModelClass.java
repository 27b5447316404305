package b8;

import internal.ClassRef;

/** A KClass (see ClassRef) under the name the user-center screens use. */
public class ModelClass extends ClassRef {
    public ModelClass(Class<?> jClass) {
        super(jClass);
    }
}
