/** Stand-in: the obfuscated name of com.google.android.material.tabs.TabLayoutMediator; only its TabConfigurationStrategy is used. */
package com.google.android.material.tabs;

public final class e_2 {
    /**
     * The constructor is private, so unlike TabLayoutMediator nothing can be built or attached
     * here.
     */
    private e_2() {
    }

    /** Stand-in: TabLayoutMediator.TabConfigurationStrategy. */
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
