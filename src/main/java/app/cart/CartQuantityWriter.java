/*
 * Every quantity change goes through apply, which works out the unit price from the line as it
 * stands before overwriting anything. It then updates the CartItem object in place, refreshes the
 * two row labels on the calling thread, and queues the table update. The executor receives the
 * same CartItem instance, so the update stores whatever fields that object holds when the task
 * runs.
 */
package app.cart;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import app.binding.CartItemBinding;
import app.ui3.FormatUtils;

/**
 * Applies a new quantity to a cart line for the + and - buttons: the line total follows the unit
 * price (the line's total over its old quantity, or the product price), the row shows both at
 * once, and the line is written to the cart table on Room's query executor.
 */
public final class CartQuantityWriter {

    private CartQuantityWriter() {
    }

    public static void apply(Cart cart, CartItem cartItem, CartItemBinding binding, int quantity) {
        Integer oldQuantity = cartItem.getQuantity();
        Double oldSubTotal = cartItem.getSubTotal();
        double unitPrice;
        // Example: quantity 3 with subtotal 30.0 gives a unit price of 10.0, so moving to 4 writes
        // 40.0. A null or zero old quantity, or a null subtotal, falls back to the product price,
        // and a null price makes every line total 0.0.
        if (oldQuantity != null && oldQuantity > 0 && oldSubTotal != null) {
            unitPrice = oldSubTotal / oldQuantity;
        } else {
            Double price = cartItem.getProductPrice();
            unitPrice = price != null ? price : 0.0;
        }
        // The unit price is fixed before setQuantity and setSubTotal below, because it is read
        // from the old values those calls replace.
        double subTotal = unitPrice * quantity;
        cartItem.setQuantity(quantity);
        cartItem.setSubTotal(subTotal);
        binding.tvQuantity.setText(String.valueOf(quantity));
        binding.tvSubTotal.setText(FormatUtils.formatCurrency(subTotal));
        AppDatabase db = cart.getViewModel().repository.db;
        db.getQueryExecutor().execute(new Runnable() {
            @Override
            public void run() {
                db.getCartItemDao().updateItem(cartItem);
            }
        });
    }
}
