/*
 * No-argument action that calls W on the StoreProducts fragment, then navigates to the cart screen
 * with an ActionToCart. That ActionToCart carries a fixed string and a CartCheckout whose five
 * fields are all null.
 */
package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartCheckout;

import app.navigation.action.ActionToCart;
import app.navigation.action.BaseFragment;

public final class OpenCheckoutAction extends pi.l_2 implements oi.a_2 {
    public final StoreProducts products;

    public OpenCheckoutAction(StoreProducts storeProducts) {
        super(0);
        this.products = storeProducts;
    }

    @Override
    public final Object invoke() {
        this.products.W();
        androidx.navigation.NavController navControllerOf = BaseFragment.navControllerOf(this.products);
        // W is called even when no NavController is found.
        if (navControllerOf != null) {
            navControllerOf.navigate(new ActionToCart("'com.galtenix.app.product.page", new CartCheckout(null, null, null, null, null)));
        }
        return ci.m_2.a;
    }
}
