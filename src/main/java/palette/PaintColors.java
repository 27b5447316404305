/*
 * Holds constants only; the private constructor prevents instances.
 */
package palette;

/**
 * Colours of the signature pad.
 */
public final class PaintColors {
    /** The pen's ink: black. */
    public static final int INK_COLOR = 0xFF000000;

    private PaintColors() {
    }
}
