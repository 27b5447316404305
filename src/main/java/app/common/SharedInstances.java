/*
 * Holds one SharedProvider instance, created once when the class loads.
 */
package app.common;

import shapes.SharedProvider;

public abstract class SharedInstances {
    public static final SharedProvider SHARED = new SharedProvider();
}
