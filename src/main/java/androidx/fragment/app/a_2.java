/*
 * Opens one transaction on the wrapped manager when built and records the add, show, hide and
 * max-lifecycle operations in call order. e commits them all at once. A FragmentTransaction can be
 * committed only once, so each instance serves a single commit.
 */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * BackStackRecord (MainActivity's tab transactions), handing on to a
 * real FragmentTransaction of the manager: c is add (op 1 = OP_ADD), l show, h hide, j
 * setMaxLifecycle, e(true) commitAllowingStateLoss.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(b1_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public final void c(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public final void l(Fragment fragment) {
        transaction.show(fragment);
    }

    public final void h(Fragment fragment) {
        transaction.hide(fragment);
    }

    public final void j(Fragment fragment, Lifecycle.State state) {
        transaction.setMaxLifecycle(fragment, state);
    }

    /**
     * The commit is scheduled rather than run at once, and it does not throw after state is saved;
     * the returned id is negative when the transaction was not added to the back stack.
     */
    public final int e(boolean allowStateLoss) {
        return transaction.commitAllowingStateLoss();
    }
}
