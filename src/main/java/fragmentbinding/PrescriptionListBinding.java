/*
 * Gives typed field access to the views of one inflated prescription-list layout, with getRoot
 * returning the LinearLayout that contains them.
 */
package fragmentbinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of fragment_prescrption_list: recyclerView, relNoData, smartRefreshLayout.
 */
public final class PrescriptionListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final RelativeLayout noDataLayout;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes views that are already inflated and does no lookup or null check, so every argument
     * must come from the same inflated layout as rootView.
     */
    public PrescriptionListBinding(LinearLayout rootView, RecyclerView recyclerView, RelativeLayout noDataLayout,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
