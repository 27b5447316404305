/*
 * Holds the tab row, pager and adapter and rebuilds the tabs to match. attach clears every tab and
 * adds one per adapter item without selecting it. It then selects the tab of the pager's current
 * page.
 */
package mediator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The state of material's TabLayoutMediator, whose wiring PrescriptionListActivity does itself
 * (page callback, tab listener, adapter observer). attach() fills the tab row from the pager's
 * adapter: one untitled tab per page, the pager's current page selected. The titles are set later
 * from the prescription counts.
 */
public final class TabMediator {
    /**
     * Must be set before attach, which always reads it. viewPager is read only when the adapter
     * has items.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public boolean attached;
    public RecyclerView.Adapter adapter;

    public void attach() {
        tabLayout.removeAllTabs();
        // With a null adapter, the tab row is left empty.
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                tabLayout.addTab(tabLayout.newTab(), false);
            }
            if (count > 0) {
                int lastItem = tabLayout.getTabCount() - 1;
                // Clamps the pager's page to the last tab. For example, current item 5 with 3 tabs
                // selects tab 2.
                int currentItem = Math.min(viewPager.getCurrentItem(), lastItem);
                // Skips selectTab when that tab is already selected, so listeners get no reselect
                // event.
                if (currentItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem));
                }
            }
        }
    }
}
