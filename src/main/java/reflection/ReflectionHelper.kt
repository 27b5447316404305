/*
 * describe forwards to Gson's constructor formatter. troubleshootingHint builds an optional hint
 * suffix from a caught reflection exception.
 */
package reflection

import java.lang.reflect.Constructor

/** Gson's internal.reflect.ReflectionHelper pieces used by TaggedHolder.findConstructor. */
object ReflectionHelper {
    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)

    /**
     * Gson's getInaccessibleTroubleshootingSuffix (private in gson 2.13.2): a pointer to the
     * troubleshooting guide when the failure is Java 9's InaccessibleObjectException, else "".
     */
    @JvmStatic
    fun troubleshootingHint(e: Exception): String {
        // The class is matched by name rather than with an is-check, so this also compiles and
        // runs where InaccessibleObjectException does not exist. A subclass of it does not match.
        if (e.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
            val message = e.message
            // A null message, or one that does not name gson's module, selects the general anchor.
            val id = if (message != null && message.contains("to module com.google.gson")) {
                "reflection-inaccessible-to-module-gson"
            } else {
                "reflection-inaccessible"
            }
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#$id"
        }
        return ""
    }
}
