/*
 * A plain mutable holder. entries is a raw list whose contents change while the reference stays
 * fixed, and the two inset fields stay null until first set.
 */
package dispatch;

import java.util.ArrayList;

import graphics.InsetValues;

/**
 * What DispatchCallback's default kind reads and writes on its target: the entries whose callbacks
 * receive insets, and the last insets seen (with and without visibility).
 */
public class InsetsDispatcher {
    public final ArrayList entries = new ArrayList();
    public InsetValues insets;
    public InsetValues insetsIgnoringVisibility;
}
