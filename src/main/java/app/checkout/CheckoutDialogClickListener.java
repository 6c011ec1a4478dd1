/*
 * Click listener for checkout dialog views, chosen by actionId. 0 shows the time picker with true,
 * 1 places the order, 2 navigates to the address screen carrying the current order state, and 3
 * shows the advance order fields. Any other id dismisses the payment dialog and stores a new
 * session id if the current one is empty.
 */
package app.checkout;

import android.app.Dialog;
import android.view.View;

import app.navigation.action.ActionAddress;
import app.navigation.action.BaseFragment;
import session.SessionManager;
import app.ui3.FormatUtils;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;

import java.util.Collection;
import java.util.List;

public final class CheckoutDialogClickListener implements View.OnClickListener {
    public final int actionId;

    public final CheckoutFragment fragment;

    @Override
    public final void onClick(View view) {
        switch(actionId) {
            case 0:
            fragment.showTimePicker(true);
            break;
            case 1:
            fragment.onPlaceOrderClicked();
            break;
            case 2:
            AddressLocationResp addressLoc = fragment.getAddressLocation();
            // Without an address location or a NavController the click does nothing.
            if (addressLoc != null) {
                androidx.navigation.NavController navController = BaseFragment.navControllerOf(fragment);

                if (navController != null) {
                    Integer addressIdValue = (Integer) fragment.argAddressId.getValue();
                    int addressId = addressIdValue != null ? addressIdValue.intValue() : 0;
                    String orderType = String.valueOf(fragment.getArgOrderType());
                    Boolean advanceFlag = fragment.getArgAdvanceFlag();
                    // A missing advance flag counts as false.
                    boolean isAdvance = advanceFlag != null ? advanceFlag.booleanValue() : false;
                    List cartItems = fragment.getCartItems();
                    // Cart items and extras are copied into arrays, and null lists become empty
                    // arrays, so ActionAddress never receives null for either.
                    CartItem[] items = cartItems != null ? (CartItem[]) ((Collection) cartItems).toArray(new CartItem[0]) : null;
                    if (items == null) {
                        items = new CartItem[0];
                    }

                    List cartExtras = (List) fragment.cartExtrasLazy.getValue();
                    CartProductExtras[] extras = cartExtras != null ? (CartProductExtras[]) ((Collection) cartExtras).toArray(new CartProductExtras[0]) : null;
                    if (extras == null) {
                        extras = new CartProductExtras[0];
                    }

                    navController.navigate(new ActionAddress(fragment.getArgStoreId(), orderType, isAdvance, true, addressLoc, items, extras));
                }
            }
            break;
            case 3:
            fragment.showAdvanceOrderFields();
            break;
            default:
            Dialog dialog = fragment.paymentDialog;
            // paymentDialog may be null, in which case only the session step runs.
            if (dialog != null) {
                dialog.dismiss();
            }

            // A new id from FormatUtils.generateUuid is stored only when the current session id is
            // empty, so an existing one is kept.
            if (SessionManager.getSessionId().length() == 0) {
                SessionManager.setSessionId(FormatUtils.generateUuid());
            }
        }
    }

    public CheckoutDialogClickListener(CheckoutFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
