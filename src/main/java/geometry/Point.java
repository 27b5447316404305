/*
 * Mutable curve point. The two-argument constructor leaves width at 0, and set overwrites all
 * three fields so that one instance can be reused.
 */
package geometry;

/**
 * A point of the signature pen's curve: position and the stroke width at that point.
 */
public final class Point {
    public float x;
    public float y;
    public float width;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
