/*
 * Restyles a tab's label when the selection changes. A selected tab gets TabListSelectedTextStyle,
 * an unselected tab gets TabListTextStyle, and a reselected tab keeps its style. It holds no
 * state, so one instance can serve every tab.
 */
package app.ui.ca;

import android.view.View;
import android.widget.TextView;

import com.cyrorio.pharmacist.R;

import kotlin.jvm.internal.Intrinsics;
import tabs.TabSelectionListener;

public final class TabStyleListener implements TabSelectionListener {
    @Override
    public void onTabReselected(com.google.android.material.tabs.b_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(com.google.android.material.tabs.b_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The label is taken as the child at index 1. getChildAt returns null for an index out of
        // range, so a missing or non-TextView child leaves the tab unchanged.
        View childAt = tab.g.getChildAt(1);
        TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
        if (textView != null) {
            // The one-argument setTextAppearance needs API level 23 or higher.
            textView.setTextAppearance(R.style.TabListTextStyle);
        }
    }

    @Override
    public void onTabSelected(com.google.android.material.tabs.b_2 tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // This uses the same index-1 lookup as onTabUnselected, so both methods must agree on
        // where the label sits.
        View childAt = tab.g.getChildAt(1);
        TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
        if (textView != null) {
            textView.setTextAppearance(R.style.TabListSelectedTextStyle);
        }
    }
}
