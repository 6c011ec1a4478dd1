/*
 * Titles the orders screen's tabs by position.
 */
package com.galtenix.app.ui.orders;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the two tabs of the orders screen: the current orders first, the past ones second.
 */
public final class OrdersTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only position 0 reads Current; every other position, not just 1, reads History.
        tab.setText(position == 0 ? "Current" : "History");
    }
}
