/*
 * One-argument callback that passes a selected cart item to the fragment's validateAndAddToCart
 * and returns ci.m_2.a.
 */
package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartItem;

public final class ItemSelectedHandler extends pi.l_2 implements oi.l_2 {
    public final StoreProducts products;

    public ItemSelectedHandler(StoreProducts storeProducts) {
        super(1);
        this.products = storeProducts;
    }

    @Override
    public final Object invoke(Object obj) {
        CartItem cartItem = (CartItem) obj;
        // A null selection is ignored, so nothing reaches the cart, yet the same result is
        // returned.
        if (cartItem != null) {
            StoreProducts storeProducts = this.products;
            int i = StoreProducts.NONE;
            storeProducts.validateAndAddToCart(cartItem);
        }
        return ci.m_2.a;
    }
}
