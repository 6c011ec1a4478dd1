/*
 * No-argument action that calls W on the StoreProducts fragment it was built with and returns
 * ci.m_2.a, doing nothing else.
 */
package com.galtenix.app.ui.store_products;

public final class RefreshProductsAction extends pi.l_2 implements oi.a_2 {
    public final StoreProducts products;

    public RefreshProductsAction(StoreProducts storeProducts) {
        super(0);
        this.products = storeProducts;
    }

    @Override
    public final Object invoke() {
        this.products.W();
        return ci.m_2.a;
    }
}
