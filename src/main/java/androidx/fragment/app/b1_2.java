/*
 * Adds no members to a1_2; it is the type that a_2's constructor takes.
 */
package androidx.fragment.app;

/**
 * The other name of FragmentManager (MainActivity.fragmentManager, what BackStackRecord takes).
 */
public final class b1_2 extends a1_2 {

    public b1_2(FragmentManager manager) {
        super(manager);
    }
}
