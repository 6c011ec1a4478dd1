/*
 * Adapts an iterable of cart items to Kotlin's Grouping interface, so operations such as
 * eachCount, fold or aggregate can bucket the items using getStoreId() as each key.
 */
package address.handlers;

import com.galtenix.app.vo.cart.CartItem;

import java.util.Iterator;

import kotlin.collections.Grouping;

// Groups cart items by their store id.
public final class CartItemGroupingA implements Grouping<CartItem, Integer>
{
    public final Iterable items;

    public CartItemGroupingA(Iterable iterable)
    {
        this.items          = iterable;
    }

    @Override
    public final Integer keyOf(CartItem obj)
    {
        return obj.getStoreId();
    }

    @Override
    public final Iterator<CartItem> sourceIterator()
    {
        // A new iterator is taken on every call, so each grouping operation walks the whole
        // iterable again.
        return items.iterator();
    }
}
