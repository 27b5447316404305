/*
 * Adds no behavior of its own: the constructor only passes the listener up to
 * PrescriptionListAdapter.
 */
package adapters;

import app.usercenter.adapter.PrescriptionListAdapter;
import app.usercenter.listeners.PrescriptionAdapterListener;

/** The prescription list adapter under the name PrescriptionListFragment uses. */
public final class PrescriptionAdapter extends PrescriptionListAdapter {
    public PrescriptionAdapter(PrescriptionAdapterListener listener) {
        super(listener);
    }
}
