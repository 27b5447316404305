/*
 * Takes the tab's view once at construction, so g keeps that view even if the tab's view is later
 * replaced or cleared.
 */
package com.google.android.material.tabs;

/**
 * A TabLayout.Tab as the app's tab listeners (tabs.TabSelectionListener) receive it: g is the
 * tab's TabView.
 */
public final class b_2 {
    public final TabLayout.TabView g;

    public b_2(TabLayout.Tab tab) {
        this.g = tab.view;
    }
}
