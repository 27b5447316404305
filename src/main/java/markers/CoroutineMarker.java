/*
 * Named marker compared by identity, since equals is not overridden.
 */
package markers;

/**
 * A named marker object, like kotlinx's internal Symbol (NullMarkers.NULL stands for null in a
 * state flow's compareAndSet).
 */
public final class CoroutineMarker {
    public final String symbol;

    public CoroutineMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // For example, the symbol NULL prints as <NULL>.
        return "<" + symbol + ">";
    }
}
