/*
 * A coroutine context element, stored under JobKey, that forwards a throwable to the platform's
 * uncaught-exception pre-handler on API levels 26 and 27 only. It finds
 * Thread.getUncaughtExceptionPreHandler by reflection on the first dispatch and keeps the result
 * in _preHandler, so later calls skip the lookup. If the lookup fails, or the call doesn't return
 * a handler, the throwable is dropped without error.
 */
package app.runtime;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import jobs.JobKey;

import coroutines.AbstractContextElement;
import coroutines.ContextElement;

public final class UncaughtPreHandler extends AbstractContextElement implements ContextElement {

    /**
     * Starts as this, marking the lookup as not yet done; after the first lookup it holds the
     * Method or null.
     */
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        super(JobKey.INSTANCE);
    }
    public final void dispatchToPreHandler(Throwable th) throws IllegalAccessException, InvocationTargetException {
        // Every other API level returns at once, e.g. SDK 25 or SDK 28.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object obj = _preHandler;
        Thread.UncaughtExceptionHandler handler = null;
        Method method;
        // The cached lookup result may itself be null; only look it up while the field still holds this
        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // The method is later invoked with a null receiver, so a non-public or non-static
                // method is treated as absent.
                if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                    method = declaredMethod;
                } else {
                    method = null;
                }
            } catch (Throwable unused) {
                // Any lookup failure, such as NoSuchMethodException, is cached as null, so it
                // isn't tried again.
                method = null;
            }
            _preHandler = method;
        }
        Object objInvoke = method != null ? method.invoke(null, null) : null;
        // A null or non-handler return leaves handler null, and nothing is dispatched.
        if (objInvoke instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) objInvoke;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
