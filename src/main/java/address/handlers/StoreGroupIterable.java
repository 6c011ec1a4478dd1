/*
 * Kotlin Grouping that lets Grouping operations such as eachCount treat any Iterable of CartItem
 * as groups, iterating the stored source afresh on every sourceIterator call.
 */
package address.handlers;

import com.galtenix.app.vo.cart.CartItem;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class StoreGroupIterable implements Grouping<CartItem, Integer> {
    public final Iterable source;

    public StoreGroupIterable(Iterable source) {
        this.source = source;
    }

    // cart items are grouped by their store id
    @Override
    public final Integer keyOf(CartItem cartItem) {
        return cartItem.getStoreId();
    }

    @Override
    public final Iterator<CartItem> sourceIterator() {
        return this.source.iterator();
    }
}
