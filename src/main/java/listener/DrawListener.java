package listener;

/**
 * Set on PaintView (setIHasDraw); when a stroke ends, PaintView enables the screen's confirm button
 * through it.
 */
public interface DrawListener {
}
