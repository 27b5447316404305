package runtime;

import internal.ClassRefs;

/** ClassRefs under the name LoginPasswordInitializer uses. */
public final class ClassLookup extends ClassRefs {
}
