/*
 * Lets Kotlin grouping operations bucket cart items by store id. sourceIterator starts a new pass
 * over the wrapped iterable on each call, and keyOf returns each item's store id, so items that
 * share an id land in one group.
 */
package app.checkout;

import com.galtenix.app.vo.cart.CartItem;
import kotlin.collections.Grouping;

import java.util.Iterator;

public final class CartStoreIdMapper implements Grouping<CartItem, Integer> {
    public final Iterable<CartItem> source;

    public CartStoreIdMapper(Iterable<CartItem> iterable) {
        this.source = iterable;
    }

    @Override // di.Grouping
    public final Integer keyOf(CartItem cartItem) {
        return cartItem.getStoreId();
    }

    @Override // di.Grouping
    public final Iterator<CartItem> sourceIterator() {
        return this.source.iterator();
    }
}
