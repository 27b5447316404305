/*
 * Adds a graph's start destination id, held in g, and a lookup f that wraps findNode's result.
 */
package i1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * navigation's NavGraph, read from a real graph: g.a is its start
 * destination id, f(id) is findNode(id).
 */
public class w_2 extends v_2 {
    public final Impl g;

    public w_2(NavGraph graph) {
        super(graph);
        this.g = new Impl(graph.getStartDestinationId());
    }

    public v_2 f(int id) {
        NavDestination node = ((NavGraph) destination).findNode(id);
        if (node == null) {
            return null;
        }
        // Nested graphs come back as w_2 so that callers can search inside them. An id that is not
        // found gives null.
        return node instanceof NavGraph ? new w_2((NavGraph) node) : new v_2(node);
    }
}
