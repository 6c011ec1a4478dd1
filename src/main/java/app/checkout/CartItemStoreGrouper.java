/*
 * Supplies cart items to Kotlin's Grouping aggregations keyed by each item's store id; every
 * sourceIterator call starts a new iteration of the wrapped items.
 */
package app.checkout;

import com.galtenix.app.vo.cart.CartItem;
import kotlin.collections.Grouping;

import java.util.Iterator;

public final class CartItemStoreGrouper implements Grouping<CartItem, Integer> {
    public final Iterable items;

    public CartItemStoreGrouper(Iterable iterable) {
        this.items = iterable;
    }

    public final Integer keyOf(CartItem cartItem) {
        return cartItem.getStoreId();
    }

    public final Iterator<CartItem> sourceIterator() {
        return this.items.iterator();
    }
}
