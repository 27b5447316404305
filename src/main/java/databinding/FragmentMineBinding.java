/*
 * Holds the views of this fragment's layout that code reads later: four RelativeLayout rows, three
 * number labels, the name and the work company. Each is fixed at construction, and getRoot returns
 * the ConstraintLayout root.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_mine. The barrier, the header and the row icons are only checked for
 * presence by MineFragment.createBinding and are not kept.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout relCa;
    public final RelativeLayout relPrescription;
    public final RelativeLayout relProtocol;
    public final RelativeLayout relSet;
    public final TextView tvAllNum;
    public final TextView tvMonthNum;
    public final AppCompatTextView tvName;
    public final TextView tvTodayNum;
    public final TextView tvWorkCompany;

    /**
     * Arguments are positional and most share a type: the four RelativeLayouts and the TextViews
     * can be swapped without a compile error, and so can tvName, since AppCompatTextView is a
     * TextView. Keep the order in step with MineFragment.createBinding.
     */
    public FragmentMineBinding(ConstraintLayout rootView, RelativeLayout relCa, RelativeLayout relPrescription,
            RelativeLayout relProtocol, RelativeLayout relSet, TextView tvAllNum, TextView tvMonthNum,
            AppCompatTextView tvName, TextView tvTodayNum, TextView tvWorkCompany) {
        this.rootView = rootView;
        this.relCa = relCa;
        this.relPrescription = relPrescription;
        this.relProtocol = relProtocol;
        this.relSet = relSet;
        this.tvAllNum = tvAllNum;
        this.tvMonthNum = tvMonthNum;
        this.tvName = tvName;
        this.tvTodayNum = tvTodayNum;
        this.tvWorkCompany = tvWorkCompany;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
