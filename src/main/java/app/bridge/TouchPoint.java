/*
 * Immutable pair of coordinates: both fields are final and fixed at construction.
 */
package app.bridge;

/**
 * Where a touch event happened, as the signature pen reads it.
 */
public final class TouchPoint {
    public final float x;
    public final float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
