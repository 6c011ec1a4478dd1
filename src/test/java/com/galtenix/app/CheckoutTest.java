package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.CartRepo;
import app.ui3.AlertDialogs;
import session.SessionManager;

/** Checkout (issue 12) reached from the cart (issue 11, job 5) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pickUpFromTheCartOpensCheckoutWithTheStandInsFee() {
        StandIn.server();
        SessionManager.clearSession();
        // Two Pork Sinigang (store 1, ₱180) in the cart table, as CartTest writes lines.
        CartItem line = new CartItem();
        line.setCartId(1);
        line.setProductId(102);
        line.setStoreId(1);
        line.setStoreName("Kusina Uno");
        line.setProductName("Pork Sinigang");
        line.setProductPrice(180.0);
        line.setQuantity(2);
        line.setSubTotal(360.0);
        line.setChoices("[]");
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        new CartRepo(db, StandIn.apiClient(app).create(app.api2.CartApi.class)).addCartItem(line);

        // Signed in as the demo customer.
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);

        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        StandIn.await(() -> current(main) instanceof Cart && current(main).getView() != null
                && ((Cart) current(main)).getSelectedItems() != null && !((Cart) current(main)).getSelectedItems().isEmpty());

        // Checkout, then pick-up in the order-type dialog: POST fees, then CheckoutFragment.
        AlertDialogs.messageDialog = null;
        current(main).getView().findViewById(R.id.btn_checkout).performClick();
        StandIn.await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing()
                && AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up) != null);
        AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up).performClick();
        StandIn.await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null);

        // The stand-in's fees: subtotal 2 x 180, service fee 10 (store 1), total 370.
        android.view.View view = current(main).getView();
        StandIn.await(() -> ((TextView) view.findViewById(R.id.lbl_total)).getText().length() > 0);
        assertEquals("₱360.00", ((TextView) view.findViewById(R.id.tv_subtotal)).getText().toString());
        assertEquals("Total: ₱370.00", ((TextView) view.findViewById(R.id.lbl_total)).getText().toString());
    }
}
