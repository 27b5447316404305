/*
 * Wraps a FragmentManager for lookups by tag; C returns null when no fragment carries that tag.
 */
package androidx.fragment.app;

/**
 * FragmentManager (MainActivity): a holder of the real manager, C is
 * findFragmentByTag.
 */
public class a1_2 {
    public final FragmentManager manager;

    public a1_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final Fragment C(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
