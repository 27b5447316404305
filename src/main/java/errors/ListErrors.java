/*
 * A static factory only; the private constructor stops instances.
 */
package errors;

import java.util.List;

/**
 * The error DispatchCallback throws for a list element its dispatch cannot handle.
 */
public final class ListErrors {

    private ListErrors() {
    }

    /**
     * The exception is returned, not thrown. index must be in range, or list.get throws first;
     * index 2 holding x gives: Unexpected element at index 2: x.
     */
    public static RuntimeException elementError(List list, int index) {
        return new IllegalStateException("Unexpected element at index " + index + ": " + list.get(index));
    }
}
