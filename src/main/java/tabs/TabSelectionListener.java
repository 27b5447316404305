/*
 * Adapts Material's tab events to overloads that take b_2. Each default method wraps the tab in a
 * new b_2 and calls the overload of the same name.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

/**
 * Material's TabLayout.OnTabSelectedListener whose implementer receives each tab as b_2.
 */
public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(b_2 tab);

    void onTabUnselected(b_2 tab);

    void onTabReselected(b_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        // The argument's static type is b_2, so this call goes to the abstract overload and not
        // back into this default.
        onTabSelected(new b_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new b_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new b_2(tab));
    }
}
