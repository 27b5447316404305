/*
 * Backs a ViewPager2 with a list of fragment instances: the page count is the list's size and
 * position n returns element n.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the prescription list: one page per fragment of the given list, in list order.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference, not copied, so changing it after the adapter is set, without
     * notifying the adapter, leaves the pager's count out of step.
     */
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A position outside the list throws IndexOutOfBoundsException; the pager asks only for
        // positions below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
