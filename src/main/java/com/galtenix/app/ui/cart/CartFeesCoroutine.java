/*
 * A single-use coroutine body built from its captured cart, checkout, store type and fee result.
 * It writes each cart item back through the view model, then builds an ActionToCheckout from the
 * cart items, product extras and fee. Finally it logs the fee figures. When a navigation
 * controller is found, cart.cartItems must be non-empty, because the preparation-time scan throws
 * NoSuchElementException on an empty list. Every exception, checked or not, is rethrown unchecked.
 */
package com.galtenix.app.ui.cart;

import kotlin.ResultKt;
import kotlin.Unit;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.fee.Fee;

import kotlin.coroutines.Continuation;

import androidx.navigation.NavController;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.navigation.action.ActionToCheckout;
import app.navigation.action.BaseFragment;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.ui3.FormatUtils;

/**
 * Marks the cart items as not sold out, opens checkout with the store's preparation
 * data and the fees, and logs the fee request.
 */
@DebugMetadata(
   c = "com.galtenix.app.ui.cart.Cart$doFees$1$1$1",
   f = "Cart.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CartFeesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Source of the items, extras, view model, navigation controller and event logger.
   public final Cart cart;
   // May be null; its type decides which navigation branch runs.
   public final CartCheckout checkout;
   public final String storeType;
   // Its data may be null, in which case a newly built Fee is sent to checkout.
   public final Resource<Fee> feeResource;

   public CartFeesCoroutine(Cart cart, CartCheckout checkout, String storeType, Resource<Fee> feeResource,
         Continuation<? super CartFeesCoroutine> completion) {
      super(2, (Continuation) completion);
      this.cart = cart;
      this.checkout = checkout;
      this.storeType = storeType;
      this.feeResource = feeResource;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows when the value passed in is a failure result; invoke always passes Unit, which
         // does not throw.
         ResultKt.throwOnFailure(result);
         Cart cart = this.cart;
         ArrayList<CartItem> cartItems = cart.cartItems;
         // The size is taken once; the loop reads the list afresh on each step.
         int size = cartItems != null ? cartItems.size() : 0;
         for (int i = 0; i < size; i++) {
            ArrayList<CartItem> currentItems = cart.cartItems;
            CartItem item;
            if (currentItems != null) {
               item = currentItems.get(i);
            } else {
               item = null;
            }
            if (item != null) {
               // Each item is marked as not sold out and then handed to updateItem, so the view
               // model stores the change.
               item.setSoldOut(Boolean.FALSE);
            }
            cart.getCartViewModel().updateItem(item);
         }
         String storeType = this.storeType;
         Resource<Fee> feeResource = this.feeResource;
         CartCheckout checkout = this.checkout;
         String type;
         // Taken only when checkout is non-null and its type is non-null and non-empty. The second
         // test needs both non-null, and then the first test reduces to length != 0, so a type of
         // "" goes to the else branch.
         if ((checkout == null || (type = checkout.getType()) == null || type.length() != 0)
               && (checkout != null ? checkout.getType() : null) != null) {
            // With no navigation controller nothing navigates, but the fee is still logged below.
            NavController navController = BaseFragment.navControllerOf(cart);
            if (navController != null) {
               // longest preparation time among the cart items
               ArrayList<CartItem> minutesSource = cart.cartItems;
               // A null value counts as 0. For example, minutes of 20, null and 45 step 20, then
               // 20 (0 is not larger), then 45.
               int minimumMinutes;
               if (minutesSource != null) {
                  Iterator<CartItem> iterator = minutesSource.iterator();
                  if (!iterator.hasNext()) {
                     throw new NoSuchElementException();
                  }
                  Integer firstMinutes = iterator.next().getStorePreparationMinimumMinutes();
                  if (firstMinutes != null) {
                     minimumMinutes = firstMinutes;
                  } else {
                     minimumMinutes = 0;
                  }
                  while (iterator.hasNext()) {
                     Integer nextMinutes = iterator.next().getStorePreparationMinimumMinutes();
                     int candidate;
                     if (nextMinutes != null) {
                        candidate = nextMinutes;
                     } else {
                        candidate = 0;
                     }
                     if (minimumMinutes < candidate) {
                        minimumMinutes = candidate;
                     }
                  }
               } else {
                  minimumMinutes = 0;
               }
               ArrayList<CartItem> daysSource = cart.cartItems;
               CartItem firstForDays;
               Integer maxDays;
               int maximumDays;
               // Maximum days, store id and opening and closing times all come from the first item
               // alone; a null item or value falls back to 0 or "".
               if (daysSource != null && (firstForDays = daysSource.get(0)) != null
                     && (maxDays = firstForDays.getStorePreparationMaximumDays()) != null) {
                  maximumDays = maxDays;
               } else {
                  maximumDays = 0;
               }
               ArrayList<CartItem> storeSource = cart.cartItems;
               CartItem firstForStore;
               Integer storeIdValue;
               int storeId;
               if (storeSource != null && (firstForStore = storeSource.get(0)) != null
                     && (storeIdValue = firstForStore.getStoreId()) != null) {
                  storeId = storeIdValue;
               } else {
                  storeId = 0;
               }
               ArrayList<CartItem> openingSource = cart.cartItems;
               CartItem firstForOpening;
               String openingTime;
               if (openingSource == null || (firstForOpening = openingSource.get(0)) == null
                     || (openingTime = firstForOpening.getStoreOpeningTime()) == null) {
                  openingTime = "";
               }
               ArrayList<CartItem> closingSource = cart.cartItems;
               CartItem firstForClosing;
               String closingTime;
               if (closingSource == null || (firstForClosing = closingSource.get(0)) == null
                     || (closingTime = firstForClosing.getStoreClosingTime()) == null) {
                  closingTime = "";
               }
               // checkout is known non-null in this branch, so it is called directly; a null flag
               // means false.
               Boolean orderAgainCheckout = checkout.isOrderAgainCheckout();
               boolean orderAgain = orderAgainCheckout != null ? orderAgainCheckout.booleanValue() : false;
               ArrayList<CartItem> itemsSource = cart.cartItems;
               CartItem[] cartItemsArray;
               // A null list becomes an empty array.
               if (itemsSource == null
                     || (cartItemsArray = (CartItem[]) ((Collection) di.p_2.z1(itemsSource)).toArray(new CartItem[0])) == null) {
                  cartItemsArray = new CartItem[0];
               }
               // productExtras is used without a null check.
               CartProductExtras[] productCartsArray = cart.productExtras.toArray(new CartProductExtras[0]);
               Fee data = feeResource.getData();
               // Always hands the action a non-null Fee, even when the resource carries no data.
               Fee feeToPass = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
               // A null cart location is replaced by a new AddressLocationResp so the action
               // always gets an object.
               AddressLocationResp cartLocation = checkout.getCartLocation();
               AddressLocationResp location = cartLocation == null
                     ? new AddressLocationResp(null, null, null, null, null, null, null, 127, null)
                     : cartLocation;
               navController.navigate(new ActionToCheckout(storeType, minimumMinutes, maximumDays, storeId, openingTime,
                     closingTime, orderAgain, cartItemsArray, productCartsArray, feeToPass, location));
            }
         } else {
            // Same arguments as the branch above, except the order-again flag is fixed to false
            // and checkout may be null here.
            NavController navController = BaseFragment.navControllerOf(cart);
            if (navController != null) {
               // longest preparation time among the cart items
               ArrayList<CartItem> minutesSource = cart.cartItems;
               int minimumMinutes;
               if (minutesSource != null) {
                  Iterator<CartItem> iterator = minutesSource.iterator();
                  if (!iterator.hasNext()) {
                     throw new NoSuchElementException();
                  }
                  Integer firstMinutes = iterator.next().getStorePreparationMinimumMinutes();
                  if (firstMinutes != null) {
                     minimumMinutes = firstMinutes;
                  } else {
                     minimumMinutes = 0;
                  }
                  while (iterator.hasNext()) {
                     Integer nextMinutes = iterator.next().getStorePreparationMinimumMinutes();
                     int candidate;
                     if (nextMinutes != null) {
                        candidate = nextMinutes;
                     } else {
                        candidate = 0;
                     }
                     if (minimumMinutes < candidate) {
                        minimumMinutes = candidate;
                     }
                  }
               } else {
                  minimumMinutes = 0;
               }
               ArrayList<CartItem> daysSource = cart.cartItems;
               CartItem firstForDays;
               Integer maxDays;
               int maximumDays;
               if (daysSource != null && (firstForDays = daysSource.get(0)) != null
                     && (maxDays = firstForDays.getStorePreparationMaximumDays()) != null) {
                  maximumDays = maxDays;
               } else {
                  maximumDays = 0;
               }
               ArrayList<CartItem> storeSource = cart.cartItems;
               CartItem firstForStore;
               Integer storeIdValue;
               int storeId;
               if (storeSource != null && (firstForStore = storeSource.get(0)) != null
                     && (storeIdValue = firstForStore.getStoreId()) != null) {
                  storeId = storeIdValue;
               } else {
                  storeId = 0;
               }
               ArrayList<CartItem> openingSource = cart.cartItems;
               CartItem firstForOpening;
               String openingTime;
               if (openingSource == null || (firstForOpening = openingSource.get(0)) == null
                     || (openingTime = firstForOpening.getStoreOpeningTime()) == null) {
                  openingTime = "";
               }
               ArrayList<CartItem> closingSource = cart.cartItems;
               CartItem firstForClosing;
               String closingTime;
               if (closingSource == null || (firstForClosing = closingSource.get(0)) == null
                     || (closingTime = firstForClosing.getStoreClosingTime()) == null) {
                  closingTime = "";
               }
               ArrayList<CartItem> itemsSource = cart.cartItems;
               CartItem[] cartItemsArray;
               if (itemsSource == null
                     || (cartItemsArray = (CartItem[]) ((Collection) di.p_2.z1(itemsSource)).toArray(new CartItem[0])) == null) {
                  cartItemsArray = new CartItem[0];
               }
               CartProductExtras[] productCartsArray = cart.productExtras.toArray(new CartProductExtras[0]);
               Fee data = feeResource.getData();
               Fee feeToPass = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
               AddressLocationResp location;
               // Guards against a null checkout, which this branch allows.
               if (checkout == null || (location = checkout.getCartLocation()) == null) {
                  location = new AddressLocationResp(null, null, null, null, null, null, null, 127, null);
               }
               navController.navigate(new ActionToCheckout(storeType, minimumMinutes, maximumDays, storeId, openingTime,
                     closingTime, false, cartItemsArray, productCartsArray, feeToPass, location));
            }
         }

         // Runs after either branch and whether or not navigation happened.
         JSONObject jsonObject = new JSONObject();
         Fee subtotalData = feeResource.getData();
         // formatCurrency is called even when there is no fee data, with null as its input.
         jsonObject.put("subtotal", FormatUtils.formatCurrency(subtotalData != null ? subtotalData.getSubtotal() : null));
         Fee totalData = feeResource.getData();
         jsonObject.put("total", FormatUtils.formatCurrency(totalData != null ? totalData.getTotal() : null));
         Fee serviceFeeData = feeResource.getData();
         // serviceFee is added only when present, formatted as its label, a colon and the currency
         // value.
         if ((serviceFeeData != null ? serviceFeeData.getServiceFee() : null) != null) {
            jsonObject.put("serviceFee",
                  feeResource.getData().getServiceFee().getLabel() + ": "
                  + FormatUtils.formatCurrency(feeResource.getData().getServiceFee().getValue()));
         }

         Cart.getEventLogger(cart).log("Request for fees", jsonObject);
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Lets checked exceptions such as JSONException from put leave without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance with the same captured values; the value argument is ignored.
      Continuation continuation = new CartFeesCoroutine(this.cart, this.checkout, this.storeType, this.feeResource, (Continuation) completion);

      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Creates a fresh copy and runs it at once with Unit, so the body runs to completion inside
      // this call.
      return ((CartFeesCoroutine) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Type erasure turns the cast into no check, so the original throwable is thrown as it is.
      // The RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
