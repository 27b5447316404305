package app.usercenter.listeners;

import functions.Callback1;

import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;

import java.util.List;

import state.Pair;

/**
 * Routes each type to a PrescriptionListFragment handler. The param must be a Boolean for types 0,
 * 2, 4 and 8, a List for 5 to 7, and a Pair for 1, 3 and any other value. A wrong param type
 * throws ClassCastException.
 */
public final class PrescriptionCallback
    implements Callback1
{
    public final int type;
    public final PrescriptionListFragment fragment;

    public PrescriptionCallback(PrescriptionListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (type) {
            case 0:
                return PrescriptionListFragment.stopRefreshAfterEmpty(fragment, (Boolean) param);
            case 1:
                return PrescriptionListFragment.onFinishStateChanged(fragment, (Pair) param);
            case 2:
                return PrescriptionListFragment.stopRefreshAfterTrigger(fragment, (Boolean) param);
            case 3:
                return PrescriptionListFragment.onLoadStateChanged(fragment, (Pair) param);
            case 4:
                return PrescriptionListFragment.onLoadingChanged(fragment, (Boolean) param);
            case 5:
                return PrescriptionListFragment.updateEmptyView(fragment, (List) param);
            case 6:
                return PrescriptionListFragment.updateDataView(fragment, (List) param);
            case 7:
                return PrescriptionListFragment.updateDataListState(fragment, (List) param);
            case 8:
                return PrescriptionListFragment.stopRefreshAfterReload(fragment, (Boolean) param);
            default:
                // Every type outside 0 to 8 lands here.
                return PrescriptionListFragment.onRefreshStateChanged(fragment, (Pair) param);
        }
    }
}
