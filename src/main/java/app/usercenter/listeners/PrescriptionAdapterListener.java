/*
 * Attaches a PrescriptionListFragment to a StateListener by holding a reference to it; the class
 * adds no behaviour of its own.
 */
package app.usercenter.listeners;

import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;

import state.StateListener;

public final class PrescriptionAdapterListener
    implements StateListener
{
    public final PrescriptionListFragment fragment;

    public PrescriptionAdapterListener(PrescriptionListFragment fragment) {
        this.fragment = fragment;
    }
}
