/*
 * Single-method callback that hands one CartItem to accept.
 */
package app.cart;

import com.galtenix.app.vo.cart.CartItem;

public interface CartItemCallback {
    void accept(CartItem cartItem);
}
