/*
 * Navigates from the Stores fragment to the store products screen when invoked, building an
 * ActionToStoreProducts from the store and filter given to the constructor.
 * OpenProductsForStoreAction follows the same steps.
 */
package com.galtenix.app.ui.stores;

import com.galtenix.app.vo.filter.FilterProductTrig;
import com.galtenix.app.vo.store.PickupStore;

import app.navigation.action.ActionToStoreProducts;
import app.navigation.action.BaseFragment;

public final class OpenProductsWithStoreAction extends pi.l_2 implements oi.a_2 {
    public final FilterProductTrig $filter;
    public final PickupStore $store;
    public final Stores this$0;

    /**
     * Arguments arrive as fragment, filter, store, while ActionToStoreProducts takes the store
     * first. Because the two types differ, swapping them would fail to compile at the navigate
     * call.
     */
    public OpenProductsWithStoreAction(Stores stores, FilterProductTrig filterProductTrig, PickupStore pickupStore) {
        super(0);
        this.$store = pickupStore;
        this.this$0 = stores;
        this.$filter = filterProductTrig;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavController navControllerOf = BaseFragment.navControllerOf(this.this$0);
        if (navControllerOf != null) {
            PickupStore pickupStore = this.$store;
            pi.k_2.g(pickupStore, "data");
            FilterProductTrig filterProductTrig = this.$filter;
            pi.k_2.g(filterProductTrig, "filterData");
            navControllerOf.navigate(new ActionToStoreProducts(pickupStore, filterProductTrig));
        }
        return ci.m_2.a;
    }
}
