/*
 * Lets a Kotlin one-argument function serve as an androidx Observer: each value given to onChanged
 * goes straight to the function, and getFunction exposes it through FunctionHolder. Equality and
 * hashing follow the wrapped function, so a new adapter around the same function matches one
 * already registered wherever observers are compared with equals.
 */
package app.usercenter.listeners;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import runtime.FunctionHolder;

/**
 * Wraps a Function1 as an Observer. Every type behaves identically in all four methods, and
 * function must be non-null because each method dereferences it.
 */
public final class LiveDataObserverAdapter
    implements Observer, FunctionHolder
{
    public final int type;
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equality;
        Function1 thisField;

        switch (type) {
            default:
                equality = false;
                // Any object that is both an Observer and a FunctionHolder can compare equal, not
                // only this class; anything else, including null, is unequal.
                if (other instanceof Observer && other instanceof FunctionHolder) {
                    thisField = ((FunctionHolder) other).getFunction();
                    equality = function.equals(thisField);
                }

                break;

            case 1:
                equality = false;
                if (other instanceof Observer && other instanceof FunctionHolder) {
                    thisField = ((FunctionHolder) other).getFunction();
                    equality = function.equals(thisField);
                }

                break;

            case 2:
                equality = false;
                if (other instanceof Observer && other instanceof FunctionHolder) {
                    thisField = ((FunctionHolder) other).getFunction();
                    equality = function.equals(thisField);
                }

                break;
        }

        return equality;
    }

    @Override
    public final int hashCode() {
        int hashCode;

        switch (type) {
            default:
                // Uses the function's hash, so adapters that are equal by the rule above also hash
                // alike.
                hashCode = function.hashCode();
                break;

            case 1:
                hashCode = function.hashCode();
                break;

            case 2:
                hashCode = function.hashCode();
                break;
        }

        return hashCode;
    }

    @Override
    public final Function1 getFunction() {
        switch (type) {
            default:
                return function;

            case 1:
                return function;

            case 2:
                return function;
        }
    }

    @Override
    public final void onChanged(Object other) {
        switch (type) {
            default:
                // Values are forwarded unchanged, including null, and the function's result is
                // discarded.
                function.invoke(other);
                break;

            case 1:
                function.invoke(other);
                break;

            case 2:
                function.invoke(other);
                break;
        }
    }
}
