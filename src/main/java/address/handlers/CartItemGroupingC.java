/*
 * Exposes a raw iterable of cart items as a Kotlin Grouping keyed by getStoreId(), for use with
 * grouping operations such as eachCount, fold or aggregate.
 */
package address.handlers;

import com.galtenix.app.vo.cart.CartItem;

import java.util.Iterator;

import kotlin.collections.Grouping;

public final class CartItemGroupingC implements Grouping<CartItem, Integer>
{

    public final Iterable items;
    public CartItemGroupingC(Iterable iterable)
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
        // Every call returns a new iterator over the same iterable, so each operation sees all
        // items.
        return items.iterator();
    }
}
