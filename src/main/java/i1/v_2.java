/*
 * Reads a NavDestination once at construction: c wraps its parent graph and b keeps its id. Later
 * reads return these values, not live ones.
 */
package i1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * navigation's NavDestination, read from a real destination: c is its
 * parent graph (null at the root), b its impl, whose a is the destination's id.
 */
public class v_2 {
    public final NavDestination destination;
    public final w_2 c;
    public final Impl b;

    public v_2(NavDestination destination) {
        this.destination = destination;
        NavGraph parent = destination.getParent();
        // new w_2 runs this constructor again for the parent, so the whole chain up to the root
        // graph is wrapped at once. c is null only at the root.
        this.c = parent == null ? null : new w_2(parent);
        this.b = new Impl(destination.getId());
    }

    /**
     * NavDestinationImpl / NavGraphImpl as the copied code reads them: a is the id (for a graph's
     * g, its start destination id).
     */
    public static final class Impl {
        public final int a;

        Impl(int a) {
            this.a = a;
        }
    }
}
