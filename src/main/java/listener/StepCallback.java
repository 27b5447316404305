package listener;

/**
 * The undo-step callback PaintView.setStepCallback takes.
 */
public interface StepCallback {
}
