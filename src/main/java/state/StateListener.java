package state;

/**
 * The item-click listener type of the prescription list adapter (PrescriptionAdapterListener);
 * the click itself goes through the listener's fragment.
 */
public interface StateListener {
}
