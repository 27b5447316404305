/*
 * Creates one object per construct call, in a way fixed by kind. Kind 4 invokes a stored no-args
 * constructor. Any other kind allocates the stored class without running a constructor, so fields
 * keep their default values and initializers do not run. target must be a Constructor for kind 4
 * and a Class otherwise, or the cast throws ClassCastException.
 */
package creators

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Gson ConstructorConstructor's reflective ObjectConstructors under one name: kind 4 calls the
 * no-args constructor in [target], kind 5 allocates the class in [target] without a constructor
 * (UnsafeAllocator).
 */
class ReflectiveCreator(private val kind: Int, private val target: Any) : ObjectConstructor<Any?> {
    override fun construct(): Any? {
        when (kind) {
            4 -> {
                val constructor = target as Constructor<*>
                try {
                    // setAccessible is not called here, so the constructor must already be
                    // accessible.
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    // InstantiationException: the class is abstract and cannot be created this
                    // way.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The constructor body itself threw. Its cause is attached, so the stack shows
                    // that failure rather than the reflective wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    // The helper builds the exception, and it is thrown from here.
                    throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e)
                }
            }
            else -> {
                val rawType = target as Class<*>
                try {
                    // Any exception from the allocator, including for a type it cannot allocate,
                    // becomes the RuntimeException below with the type in its message.
                    return UnsafeAllocator.INSTANCE.newInstance(rawType)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }
}
