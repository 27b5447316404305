/*
 * Serialization proxy that keeps only the enum class, taken from the array's component type, and
 * on reading resolves back to an EnumEntriesList of that class's constants.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {

    private static final long serialVersionUID = 0;
    public final Class enumClass;

    public EnumEntriesSerialized(Enum[] enumArr) {
        Class<?> componentType = enumArr.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    /**
     * getEnumConstants returns the constants in declaration order, which matches ordinals. It
     * returns null for a non-enum class, and the check rejects that case.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return new EnumEntriesList((Enum[]) enumConstants);
    }
}
