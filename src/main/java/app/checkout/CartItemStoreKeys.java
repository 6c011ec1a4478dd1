/*
 * Exposes the wrapped cart items as a Kotlin Grouping keyed by store id, so aggregations such as
 * eachCount or fold bucket items per store; the Iterable must support repeated iteration.
 */
package app.checkout;

import com.galtenix.app.vo.cart.CartItem;
import kotlin.collections.Grouping;

import java.util.Iterator;

public final class CartItemStoreKeys implements Grouping<CartItem, Integer> {
    public final Iterable items;

    public CartItemStoreKeys(Iterable iterable) {
        this.items = iterable;
    }

    @Override
    public final Integer keyOf(CartItem cartItem) {
        return cartItem.getStoreId();
    }

    @Override
    public final Iterator<CartItem> sourceIterator() {
        return this.items.iterator();
    }
}
