package internal

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * The KClass of [jClass] (Reflection.getOrCreateKotlinClass), under the app's name; it is a real
 * KClass, so ViewModelProvider and ViewModelLazy take it. getCanonicalName is qualifiedName.
 */
@Suppress("UNCHECKED_CAST")
open class ClassRef(override val jClass: Class<*>) :
    KClass<Any> by (Reflection.getOrCreateKotlinClass(jClass) as KClass<Any>),
    ClassBasedDeclarationContainer {

    fun getCanonicalName(): String? = qualifiedName
}
