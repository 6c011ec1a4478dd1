/*
 * Reacts to the result of a cart address check. Only a SUCCESS result does anything: it stops the
 * loading indicator, then either opens the address screen or restores the cart items under the
 * order type. The address screen opens when the data reports zero supported and zero saved
 * addresses, and it receives the cart's store id, order type, items and selected extras. A null
 * result or any other status changes nothing, and the indicator keeps running. The dialog, cart
 * and order type are fixed at construction and read on each call.
 */
package app.cart;

import app.loading.LoadingIndicator;
import app.navigation.action.ActionAddress;
import app.navigation.action.BaseFragment;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;

import java.util.ArrayList;
import java.util.Collection;

public final class AddressCheckCallback extends pi.l_2 implements oi.l_2 {
   public final LoadingIndicator dialog;
   public final Cart cart;
   public final String orderType;

   public AddressCheckCallback(LoadingIndicator dialog, Cart cart, String orderType) {
      super(1);
      this.dialog = dialog;
      this.cart = cart;
      this.orderType = orderType;
   }

   @Override
   public final Object invoke(Object o) {
      Resource resource = (Resource) o;
      // The resource is null-checked before its status is read, so a null argument is treated like
      // a non-SUCCESS status instead of throwing.
      if ((resource != null ? resource.getStatus() : null) == Status.SUCCESS) {
         LoadingIndicator dialog = this.dialog;
         // The indicator is optional; without one, the result is still handled.
         if (dialog != null) {
            dialog.stopLoading();
         }

         AddressSaveV2Request data = (AddressSaveV2Request) resource.getData();
         String orderType = this.orderType;
         Cart cart = this.cart;
         Integer totalSupportedAddress;
         Integer totalCustomerAddress;
         // No supported and no saved address: go to the address screen
         if (data != null && (totalSupportedAddress = data.getTotalSupportedAddress()) != null
               && totalSupportedAddress.intValue() == 0
               && (totalCustomerAddress = ((AddressSaveV2Request) resource.getData()).getTotalCustomerAddress()) != null
               && totalCustomerAddress.intValue() == 0) {
            // Without a navigation controller for the cart, the address screen is not opened and
            // nothing else happens on this path.
            androidx.navigation.NavController navController = BaseFragment.navControllerOf(cart);
            if (navController != null) {
               ArrayList<CartItem> cartItems = cart.cartItems;
               CartItem item;
               Integer storeId;
               int storeIdValue;
               // The store id comes from the first cart item. A null or empty list, a null item or
               // a null id falls back to 0.
               if (cartItems != null && !cartItems.isEmpty() && (item = cartItems.get(0)) != null && (storeId = item.getStoreId()) != null) {
                  storeIdValue = storeId;
               } else {
                  storeIdValue = 0;
               }

               // String.valueOf turns a null order type into the text "null" rather than failing.
               String type = String.valueOf(orderType);
               AddressLocationResp location = new AddressLocationResp(null, null, null, null, null, null, null, 127, null);
               ArrayList<CartItem> allItems = cart.cartItems;
               CartItem[] items;
               // A null item list becomes an empty array, so the destination always receives an
               // array.
               if (allItems == null
                     || (items = (CartItem[]) ((Collection) di.p_2.z1(allItems)).toArray(new CartItem[0])) == null) {
                  items = new CartItem[0];
               }

               CartProductExtras[] extras = (CartProductExtras[]) ((Collection) di.p_2.z1(cart.selectedExtras))
                     .toArray(new CartProductExtras[0]);
               // The store id is taken from the first cart item. For example, a first item with
               // store id 42 passes 42, and the fallback above passes 0.
               navController.navigate(new ActionAddress(storeIdValue, type, false, false, location, items, extras));
            }
         } else {
            AddressSaveV2Request otherData = (AddressSaveV2Request) resource.getData();
            if (otherData != null) {
               Integer supportedAddress = otherData.getTotalSupportedAddress();
               if (supportedAddress != null && supportedAddress.intValue() == 0) {
                  Integer customerAddress = ((AddressSaveV2Request) resource.getData()).getTotalCustomerAddress();
                  if (customerAddress != null) {
                     customerAddress.intValue();
                  }
               }
            }

            // Reached when the data is null, or when either count is null or non-zero, for example
            // 0 supported and 3 saved addresses. The items are restored with the order type passed
            // as text.
            Cart.restoreItems(cart, cart.cartItems, String.valueOf(orderType));
         }
      }

      return ci.m_2.a;
   }
}
