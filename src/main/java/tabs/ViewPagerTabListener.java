/*
 * Turns the pager to the page of the selected tab.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab click turns the pager to that tab's page (material TabLayoutMediator's tab listener);
 * smoothScroll 1 animates the turn.
 */
public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    private final ViewPager2 viewPager;
    private final boolean smoothScroll;

    public ViewPagerTabListener(ViewPager2 viewPager, int smoothScroll) {
        this.viewPager = viewPager;
        // Any nonzero value enables the animation: 1 and -1 both animate, and 0 jumps straight to
        // the page.
        this.smoothScroll = smoothScroll != 0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only selection moves the pager. Unselect and reselect do nothing, so tapping the current
        // tab leaves the pager where it is.
        viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
