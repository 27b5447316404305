/*
 * Keeps a TabLayout in step with a ViewPager2. The last two scroll states are kept so the
 * callbacks can tell a user drag from a settle started by a tab click. While scrolling,
 * onPageScrolled moves the tab row's position. When a page is selected, onPageSelected selects its
 * tab. Both do nothing once the tab row has been collected.
 */
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * Keeps the tab row in step with the pager: scrolling moves the indicator and a settled page
 * selects its tab (material TabLayoutMediator's page-change callback, whose class is not public).
 */
public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * A weak reference, so this callback does not keep the tab row alive after the tab row is
     * discarded.
     */
    private final WeakReference<TabLayout> tabLayoutRef;
    private int previousScrollState;
    private int scrollState;

    public TabPageChangeCallback(TabLayout tabLayout) {
        tabLayoutRef = new WeakReference<>(tabLayout);
        previousScrollState = ViewPager2.SCROLL_STATE_IDLE;
        scrollState = ViewPager2.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Keeping the previous state tells a drag followed by a settle (DRAGGING, then SETTLING)
        // from a settle with no drag before it (IDLE, then SETTLING).
        previousScrollState = scrollState;
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            // The selected text follows a drag, but not a settle started by a tab click.
            boolean updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING
                    || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
            // After a tab click the states are IDLE, then SETTLING. The indicator is then left
            // alone here, and selectTab in onPageSelected moves it instead.
            boolean updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING
                    && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        // Skips a tab that is already selected, and skips positions at or beyond the tab count.
        if (tabLayout != null
                && tabLayout.getSelectedTabPosition() != position
                && position < tabLayout.getTabCount()) {
            // True when idle, or when settling without a drag. After a drag (DRAGGING, then
            // SETTLING) it is false, because onPageScrolled has already moved the indicator.
            boolean updateIndicator = scrollState == ViewPager2.SCROLL_STATE_IDLE
                    || (scrollState == ViewPager2.SCROLL_STATE_SETTLING
                    && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }
}
