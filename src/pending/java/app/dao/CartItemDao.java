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
}
