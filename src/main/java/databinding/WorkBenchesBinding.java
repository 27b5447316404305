/*
 * Holds the views of this fragment's layout that code reads later: three cards, two ImageViews,
 * the SwitchButton sbText, the ShapeTextView tvAdmission and five text labels. They are kept in
 * public final fields set once, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrorio.pharmacist.widget.switchbutton.SwitchButton;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding of fragment_workbenches. ctlUser, ivUserHead, tvStartRp and viewBgTop are only
 * checked for presence by WorkBenchesFragment.createBinding and are not kept.
 */
public final class WorkBenchesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * card1 is a MaterialCardView, which extends CardView, so code that treats the three cards
     * alike can hold them all as CardView.
     */
    public final MaterialCardView card1;
    public final CardView card2;
    public final CardView card3;
    public final ImageView ivAdd;
    public final ImageView ivNoReceive;
    public final SwitchButton sbText;
    public final ShapeTextView tvAdmission;
    public final TextView tvInComingNumber;
    public final AppCompatTextView tvName;
    public final TextView tvNoReceive;
    public final AppCompatTextView tvStartRpDesc;
    public final TextView tvWorkCompany;

    /**
     * Thirteen positional arguments, many sharing a type (the cards, the two ImageViews, the five
     * TextView-family labels), so a swapped pair compiles. Keep the order matched to
     * WorkBenchesFragment.createBinding.
     */
    public WorkBenchesBinding(ConstraintLayout rootView, MaterialCardView card1, CardView card2, CardView card3,
            ImageView ivAdd, ImageView ivNoReceive, SwitchButton sbText, ShapeTextView tvAdmission,
            TextView tvInComingNumber, AppCompatTextView tvName, TextView tvNoReceive,
            AppCompatTextView tvStartRpDesc, TextView tvWorkCompany) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.ivAdd = ivAdd;
        this.ivNoReceive = ivNoReceive;
        this.sbText = sbText;
        this.tvAdmission = tvAdmission;
        this.tvInComingNumber = tvInComingNumber;
        this.tvName = tvName;
        this.tvNoReceive = tvNoReceive;
        this.tvStartRpDesc = tvStartRpDesc;
        this.tvWorkCompany = tvWorkCompany;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
