/*
 * Declares a no-argument clear and a put of any object under an int key.
 */
package c2;

/**
 * An interface of app.web.WebHelper under this name; which library interface it was
 * is not known. It declares the keyed put and clear that WebHelper overrides (both do nothing
 * there).
 */
public interface a_2 {
    void clear();

    void put(int key, Object value);
}
