/*
 * Builds an empty EnumSet or EnumMap for a declared type such as EnumSet<Color>, taking the enum
 * class from the first type argument. Any other shape of type fails with JsonIOException naming
 * it.
 */
package com.google.gson.internal

import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

/**
 * Gson ConstructorConstructor's special-collection ObjectConstructors (lambdas there):
 * id 0 an empty EnumSet, id 1 an empty EnumMap, of the enum class named by [type]'s first type
 * argument.
 */
class b_2(private val id: Int, private val type: Type) : ObjectConstructor<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val name = if (id == 0) "EnumSet" else "EnumMap"
        if (type is ParameterizedType) {
            val elementType = type.actualTypeArguments[0]
            // A raw EnumSet, or an argument that is a wildcard or type variable, is not a Class
            // and falls through to the throw. For EnumMap<Color, String> the first argument,
            // Color, is used.
            if (elementType is Class<*>) {
                // The cast is unchecked. A class that is not an enum makes noneOf or the EnumMap
                // constructor throw.
                val enumClass = elementType as Class<DummyEnum>
                return if (id == 0) EnumSet.noneOf(enumClass) else EnumMap<DummyEnum, Any?>(enumClass)
            }
        }
        throw JsonIOException("Invalid $name type: $type")
    }

    /** Only gives the unchecked casts above an enum type; never instantiated. */
    private enum class DummyEnum
}
