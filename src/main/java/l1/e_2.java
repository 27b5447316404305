/*
 * Interface of three abstract methods with no default bodies, so an implementer must define reset,
 * release and setLevel.
 */
package l1;

/**
 * An interface of app.web.WebHelper under this name; which library interface it was
 * is not known. It declares the reset, release and setLevel that WebHelper overrides (all do
 * nothing there).
 */
public interface e_2 {
    void reset();

    void release();

    void setLevel(int level);
}
