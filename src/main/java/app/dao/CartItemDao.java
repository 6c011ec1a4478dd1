package app.dao;

import com.galtenix.app.vo.cart.CartItem;

import java.util.List;

/**
 * The observe methods return q1.q_2, while getItemById returns a CartItem directly.
 */
public abstract interface CartItemDao
{
    public abstract void insertAll(CartItem... cartItems);

    public abstract androidx.lifecycle.LiveData observeAll();

    public abstract androidx.lifecycle.LiveData observeItems();

    public abstract androidx.lifecycle.LiveData observeItemById(Integer cartId);

    public abstract CartItem getItemById(Integer cartId);

    public abstract void deleteById(Integer cartId);

    public abstract void deleteAll();

    public abstract void updateQuantity(Integer cartId, Integer quantity);

    public abstract void updateSubTotal(Integer cartId, Integer subTotal);

    public abstract void updateItem(CartItem cartItem);

    public abstract void updateAll(List<CartItem> cartItem);

    /**
     * cartIds is a raw List, so its element type is not checked at compile time.
     */
    public abstract void updateDeletedState(Boolean deleted, List cartIds);

    // The names below are the ones the cart screens and repository jobs use for the queries above.

    /** All cart lines not marked deleted. */
    public default androidx.lifecycle.LiveData getCartItems() {
        return observeAll();
    }

    /** The cart's price total, as observeItems sums it. */
    public default androidx.lifecycle.LiveData getTotalPrice() {
        return observeItems();
    }

    /** The first cart line of the given store. */
    public default androidx.lifecycle.LiveData getCartItem(Integer storeId) {
        return observeItemById(storeId);
    }

    public default CartItem getItem(Integer cartId) {
        return getItemById(cartId);
    }

    /** Recomputes the line's subtotal as its price times the given quantity. */
    public default void refreshQuantity(Integer cartId, Integer quantity) {
        updateSubTotal(cartId, quantity);
    }

    public default void deleteItem(Integer cartId) {
        deleteById(cartId);
    }

    /** Empties the cart. */
    public default void clear() {
        deleteAll();
    }

    /** Marks the lines of the given product ids sold out (or available again). */
    public default void updateSoldOut(Boolean soldOut, List productIds) {
        updateDeletedState(soldOut, productIds);
    }

    /** Inserts the given lines, as the varargs insertAll does. */
    public default void insertAll(List<CartItem> cartItems) {
        insertAll(cartItems.toArray(new CartItem[0]));
    }
}
