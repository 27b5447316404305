package app.usercenter.listeners;

import functions.Callback1;

import androidx.lifecycle.Observer;

import runtime.FunctionHolder;

/**
 * Wraps a Callback1 as an Observer. Every type behaves identically in all four methods, and
 * function must be non-null because each method dereferences it.
 */
public final class LiveDataObserverAdapter
    implements Observer, FunctionHolder
{
    public final int type;
    public final Callback1 function;

    public LiveDataObserverAdapter(Callback1 function, int type) {
        this.type = type;
        this.function = function;
    }

    /**
     * Equality goes by the wrapped function, not by type. Two adapters around the same function
     * are equal, and so are interchangeable in sets or on removal. The other object must be both
     * an Observer and a FunctionHolder.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equality;
        Callback1 thisField;

        switch (type) {
            default:
                equality = false;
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

    /**
     * Derived from the function alone, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        int hashCode;

        switch (type) {
            default:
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
    public final Callback1 getFunction() {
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
