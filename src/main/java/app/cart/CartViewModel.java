/*
 * Exposes the cart's items and total price as LiveData taken from the cart DAO at construction.
 * Every write (clearing items or extras, removing, updating, setting the sold-out flag) builds a
 * CartRepo job and hands it with GlobalScope and Dispatchers.c to ck.a_2.h0. No write method
 * returns a result. loadCarts computes its own total from the items last read and posts it to
 * total.
 */
package app.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import com.galtenix.app.vo.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

import app.repository.CartClearExtrasJob;
import app.repository.CartClearJob;
import app.repository.CartRepo;
import app.repository.RemoveCartItemAction;
import app.repository.UpdateCartAction;
import app.repository.UpdateCartSoldOutAction;
import pi.Intrinsics;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CartViewModel extends ViewModel {

    public final LiveData<List<CartItem>> cartItems;

    /** The same items under the name the store screens read. */
    public final LiveData<List<CartItem>> cartItemList;

    public final CartRepo repository;

    /**
     * Filled only by loadCarts; unlike totalPrice, it is summed in memory from the item subtotals.
     */
    public final a0_2<Double> total;

    public final LiveData<Double> totalPrice;

    public CartViewModel(CartRepo cartRepo) {
        Intrinsics.g(cartRepo, "cartRepo");
        this.repository = cartRepo;
        this.total = new a0_2<>();
        // Both LiveData are fetched from cartRepo.db.cartDao() once, and cartItemList then points
        // at the same cartItems object.
        this.cartItems = cartRepo.db.cartDao().getCartItems();
        this.totalPrice = cartRepo.db.cartDao().getTotalPrice();
        this.cartItemList = this.cartItems;
    }

    /** Empties the cart: its items and their extras. */
    public final void clearCart() {
        // Items are cleared before extras, each in a separate job.
        clearCartItems();
        clearCartExtras();
    }

    /** The same as updateCartItem. */
    public final void updateItem(CartItem cartItem) {
        updateCartItem(cartItem);
    }

    /**
     * Posts the sum of the line subtotals of the items last read from the database to total (0
     * for an empty or not yet read cart).
     */
    public final void loadCarts() {
        double sum = 0.0;
        List<CartItem> items = this.cartItems.getValue();
        if (items != null) {
            for (CartItem item : items) {
                Double subTotal = item.getSubTotal();
                // A null subtotal adds 0; for example, subtotals 4.5, null and 3.0 give 7.5.
                sum += subTotal != null ? subTotal : 0.0;
            }
        }
        // The sum is posted even when it is 0, so an empty or unread cart resets total to 0.
        this.total.postValue(sum);
    }

    public final void clearCartItems() {
        CartRepo cartRepo = this.repository;
        cartRepo.getClass();
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new CartClearJob(cartRepo, null), 2);
    }

    public final void clearCartExtras() {
        CartRepo cartRepo = this.repository;
        cartRepo.getClass();
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new CartClearExtrasJob(cartRepo, null), 2);
    }

    /**
     * The id, even if null, goes unchanged to RemoveCartItemAction.
     */
    public final void removeCartItem(Integer num) {
        CartRepo cartRepo = this.repository;
        cartRepo.getClass();
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new RemoveCartItemAction(cartRepo, num, null), 2);
    }

    public final void updateCartItem(CartItem cartItem) {
        CartRepo cartRepo = this.repository;
        cartRepo.getClass();
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new UpdateCartAction(cartRepo, cartItem, null), 2);
    }

    /**
     * z is forwarded unchanged with the whole ids list to a single UpdateCartSoldOutAction.
     */
    public final void updateSoldOut(ArrayList ids, boolean z) {
        Intrinsics.g(ids, "ids");
        CartRepo cartRepo = this.repository;
        cartRepo.getClass();
        ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new UpdateCartSoldOutAction(cartRepo, ids, z, null), 2);
    }
}
