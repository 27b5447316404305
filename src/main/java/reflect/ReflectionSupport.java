/*
 * Static-only: the private constructor prevents instances, describe forwards to Gson, and
 * accessHelper is a single AccessHelper created when the class loads.
 */
package reflect;

import java.lang.reflect.Constructor;

import access.AccessHelper;

/**
 * Gson's internal.reflect.ReflectionHelper as DispatchCallback uses it: describe hands on to
 * constructorToString; accessHelper stands for the helper gson keeps for record access.
 */
public final class ReflectionSupport {
    public static final AccessHelper accessHelper = new AccessHelper();

    private ReflectionSupport() {
    }

    /**
     * The text is entirely Gson's formatting of the constructor.
     */
    public static String describe(Constructor constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
