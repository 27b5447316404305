/*
 * Routes one argument to a static handler of PrescriptionListFragment chosen by type, passing the
 * bound fragment first and returning whatever the handler returns. The argument is cast to
 * Boolean, Pair or List to suit the handler, so a non-null argument of the wrong type throws
 * ClassCastException.
 */
package app.usercenter.listeners;


import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;

import java.util.List;


import kotlin.Pair;
import kotlin.jvm.functions.Function1;
public final class PrescriptionCallback
    implements Function1
{
    public final int type;
    public final PrescriptionListFragment fragment;

    public PrescriptionCallback(PrescriptionListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        // Types 0, 2 and 8 take a Boolean refresh result, 1, 3 and the default take a Pair, 4
        // takes a Boolean progress flag, and 5 to 7 take a List. Any other type, such as 9 or -1,
        // reaches onTypeZeroLoadMoreFinished.
        switch (type) {
            case 0:
                return PrescriptionListFragment.onTypeOneRefreshFinished(fragment, (Boolean) param);
            case 1:
                return PrescriptionListFragment.onTypeOneLoadMoreFinished(fragment, (Pair) param);
            case 2:
                return PrescriptionListFragment.onTypeTwoRefreshFinished(fragment, (Boolean) param);
            case 3:
                return PrescriptionListFragment.onTypeTwoLoadMoreFinished(fragment, (Pair) param);
            case 4:
                return PrescriptionListFragment.onProgressChanged(fragment, (Boolean) param);
            case 5:
                return PrescriptionListFragment.onTypeZeroListChanged(fragment, (List) param);
            case 6:
                return PrescriptionListFragment.onTypeOneListChanged(fragment, (List) param);
            case 7:
                return PrescriptionListFragment.onTypeTwoListChanged(fragment, (List) param);
            case 8:
                return PrescriptionListFragment.onTypeZeroRefreshFinished(fragment, (Boolean) param);
            default:
                return PrescriptionListFragment.onTypeZeroLoadMoreFinished(fragment, (Pair) param);
        }
    }
}
