/*
 * A single marker object created at class load; being unique, it cannot be mistaken for a real
 * value.
 */
package symbols;

import markers.CoroutineMarker;

/** The marker that stands for a null state-flow value (kotlinx's NULL); see flow.StateHolder. */
public final class NullMarkers {
    public static final CoroutineMarker NULL = new CoroutineMarker("NULL");

    private NullMarkers() {
    }
}
