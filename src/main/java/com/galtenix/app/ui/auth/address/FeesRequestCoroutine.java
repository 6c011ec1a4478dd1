/*
 * Prepares checkout once a fee result has succeeded. It first marks every item in the fragment's
 * cart as not sold out and passes each one to the CartViewModel's updateItem. It then builds an
 * AddressLocationResp from the AddressV2 and the city. If a NavController is available, it reads
 * the order type, preparation limits, store id and hours from the cart, copies the cart items and
 * extras into arrays, takes the fee data and navigates to checkout. isLocationPreset decides the
 * action: ActionEditAddressToCheckout when true, ActionToCheckout otherwise, with the same
 * arguments computed the same way in both branches.
 */
package com.galtenix.app.ui.auth.address;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.AddressV2;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.fee.Fee;

import app.cart.CartViewModel;
import app.navigation.action.ActionEditAddressToCheckout;
import app.navigation.action.ActionToCheckout;
import app.navigation.action.BaseFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressFragment$doFees$1$1$1", f = "AddressFragment.kt", l = {}, m = "invokeSuspend")
public final class FeesRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment providing the cart, extras, order type, view models and navigation.
    public final AddressFragment this$0;
    // Successful fee result; its data becomes the Fee passed to checkout.
    public final Resource<Fee> $resource;
    // May be null, in which case the address fields of the response stay null.
    public final AddressV2 $addressV2;
    // Stored as the response's city as given, even when the address body is null.
    public final String $city;

    public FeesRequestCoroutine(AddressFragment addressFragment, Resource<Fee> resource, AddressV2 addressV2, String str, Continuation<? super FeesRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressFragment;
        this.$resource = resource;
        this.$addressV2 = addressV2;
        this.$city = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance holding the same fragment, resource, address and city.
        return (Continuation<Unit>) (Continuation) new FeesRequestCoroutine(this.this$0, this.$resource, this.$addressV2, this.$city, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FeesRequestCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<CartItem> cartItems = this.this$0.getCartItems();
        int i = 0;
        // The count is taken once; a null cart gives zero passes.
        int size = cartItems != null ? cartItems.size() : 0;
        while (true) {
            int i2 = i;
            if (i2 >= size) {
                break;
            }
            // Each pass reads the list again from the fragment and takes the item at the current
            // index.
            List<CartItem> cartItems2 = this.this$0.getCartItems();
            CartItem item = cartItems2 != null ? cartItems2.get(i2) : null;
            if (item != null) {
                item.setSoldOut(Boxing.boxBoolean(false));
            }
            ((CartViewModel) this.this$0.deliveryFeeViewModel.getValue()).updateItem(item);
            i = i2 + 1;
        }
        AddressLocationResp addressLocationResp = new AddressLocationResp(null, null, null, null, null, null, null, 127, null);
        AddressV2 addressV2 = this.$addressV2;
        // Each address field is copied from AddressV2 only when that object exists; otherwise it
        // is set to null.
        addressLocationResp.setFullAddress(addressV2 != null ? addressV2.getAddressDisplayName() : null);
        addressLocationResp.setLandmark(addressV2 != null ? addressV2.getAddressLandmark() : null);
        addressLocationResp.setLatitude(addressV2 != null ? addressV2.getAddressLatitude() : null);
        addressLocationResp.setLongitude(addressV2 != null ? addressV2.getAddressLongitude() : null);
        addressLocationResp.setAddressId(addressV2 != null ? addressV2.getAddressId() : null);
        addressLocationResp.setLabel(addressV2 != null ? addressV2.getAddressLabel() : null);
        // The city comes from the captured value, not from AddressV2.
        addressLocationResp.setAddressCity(this.$city);
        // Picks the edit-address checkout action when true; the else branch builds identical
        // arguments for ActionToCheckout.
        if (this.this$0.isLocationPreset()) {
            // Without a NavController nothing navigates, though the cart items above have already
            // been updated.
            NavController navController = BaseFragment.navControllerOf(this.this$0);
            if (navController != null) {
                AddressFragment addressFragment = this.this$0;
                // Order type is passed to checkout as text.
                String orderType = String.valueOf(addressFragment.getOrderType());
                List<CartItem> cartItems3 = addressFragment.getCartItems();
                int minimumMin;
                if (cartItems3 != null) {
                    // Largest preparation minimum over the cart; an empty cart throws
                    Iterator<CartItem> iterator = cartItems3.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The first item seeds the running maximum, with a null value read as 0.
                    Integer storePreparationMinimumMinutes = iterator.next().getStorePreparationMinimumMinutes();
                    minimumMin = storePreparationMinimumMinutes != null ? storePreparationMinimumMinutes : 0;
                    // Worked example: minutes 15, null and 30 give 15, then 0, which is not
                    // larger, then 30, so 30 is passed; a cart whose values are all null gives 0.
                    while (iterator.hasNext()) {
                        Integer storePreparationMinimumMinutes2 = iterator.next().getStorePreparationMinimumMinutes();
                        int value = storePreparationMinimumMinutes2 != null ? storePreparationMinimumMinutes2 : 0;
                        if (minimumMin < value) {
                            minimumMin = value;
                        }
                    }
                } else {
                    // A null cart list gives 0 minutes.
                    minimumMin = 0;
                }
                List<CartItem> cartItems4 = addressFragment.getCartItems();
                CartItem cartItem4;
                Integer storePreparationMaximumDays;
                int maximumDays;
                // Unlike the minimum, the maximum days come from the first item alone, with 0 when
                // the list, item or value is null.
                if (cartItems4 != null && (cartItem4 = cartItems4.get(0)) != null
                        && (storePreparationMaximumDays = cartItem4.getStorePreparationMaximumDays()) != null) {
                    maximumDays = storePreparationMaximumDays;
                } else {
                    maximumDays = 0;
                }
                List<CartItem> cartItems5 = addressFragment.getCartItems();
                CartItem cartItem3;
                Integer storeId;
                int storeId2;
                // Store id also comes from the first item, falling back to 0.
                if (cartItems5 != null && (cartItem3 = cartItems5.get(0)) != null && (storeId = cartItem3.getStoreId()) != null) {
                    storeId2 = storeId;
                } else {
                    storeId2 = 0;
                }
                List<CartItem> cartItems6 = addressFragment.getCartItems();
                CartItem cartItem;
                String storeOpeningTime;
                // Opening and closing times both come from the first item and fall back to an
                // empty string when missing.
                if (cartItems6 == null || (cartItem = cartItems6.get(0)) == null
                        || (storeOpeningTime = cartItem.getStoreOpeningTime()) == null) {
                    storeOpeningTime = "";
                }
                List<CartItem> cartItems7 = addressFragment.getCartItems();
                CartItem cartItem2;
                String storeClosingTime;
                if (cartItems7 == null || (cartItem2 = cartItems7.get(0)) == null
                        || (storeClosingTime = cartItem2.getStoreClosingTime()) == null) {
                    storeClosingTime = "";
                }
                List<CartItem> cartItems8 = addressFragment.getCartItems();
                CartItem[] cartItemArray;
                // Copies the cart into a new array; a null list gives an empty array.
                if (cartItems8 == null || (cartItemArray = CollectionsKt.toMutableList((Iterable<CartItem>) cartItems8)
                        .toArray(new CartItem[0])) == null) {
                    cartItemArray = new CartItem[0];
                }
                List<CartProductExtras> cartExtras = addressFragment.getCartExtras();
                CartProductExtras[] cartProductExtrasArray;
                // Extras are copied the same way, with an empty array for a null list.
                if (cartExtras == null || (cartProductExtrasArray = CollectionsKt.toMutableList((Iterable<CartProductExtras>) cartExtras)
                        .toArray(new CartProductExtras[0])) == null) {
                    cartProductExtrasArray = new CartProductExtras[0];
                }
                // This coroutine is only launched by FeesResultCallback for a SUCCESS status.
                Fee data = this.$resource.getData();
                // With no fee data, a Fee built from defaults is passed instead.
                Fee fee = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
                // Argument order: order type, minimum minutes, maximum days, store id, opening
                // time, closing time, a fixed false, items, extras, fee and address.
                NavDirections action = new ActionEditAddressToCheckout(orderType, minimumMin, maximumDays, storeId2, storeOpeningTime, storeClosingTime, false, cartItemArray, cartProductExtrasArray, fee, addressLocationResp);
                navController.navigate(action);
            }
        } else {
            // Same NavController check as the preset branch; a null controller skips navigation.
            NavController navController = BaseFragment.navControllerOf(this.this$0);
            if (navController != null) {
                AddressFragment addressFragment = this.this$0;
                String orderType = String.valueOf(addressFragment.getOrderType());
                List<CartItem> cartItems3 = addressFragment.getCartItems();
                int minimumMin;
                // A null list skips the scan and gives 0.
                if (cartItems3 != null) {
                    // Largest preparation minimum over the cart; an empty cart throws
                    Iterator<CartItem> iterator = cartItems3.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Same scan as above: the largest value wins, with null read as 0.
                    Integer storePreparationMinimumMinutes = iterator.next().getStorePreparationMinimumMinutes();
                    minimumMin = storePreparationMinimumMinutes != null ? storePreparationMinimumMinutes : 0;
                    while (iterator.hasNext()) {
                        Integer storePreparationMinimumMinutes2 = iterator.next().getStorePreparationMinimumMinutes();
                        int value = storePreparationMinimumMinutes2 != null ? storePreparationMinimumMinutes2 : 0;
                        if (minimumMin < value) {
                            minimumMin = value;
                        }
                    }
                } else {
                    minimumMin = 0;
                }
                List<CartItem> cartItems4 = addressFragment.getCartItems();
                CartItem cartItem4;
                Integer storePreparationMaximumDays;
                int maximumDays;
                // First item's maximum days, or 0.
                if (cartItems4 != null && (cartItem4 = cartItems4.get(0)) != null
                        && (storePreparationMaximumDays = cartItem4.getStorePreparationMaximumDays()) != null) {
                    maximumDays = storePreparationMaximumDays;
                } else {
                    maximumDays = 0;
                }
                List<CartItem> cartItems5 = addressFragment.getCartItems();
                CartItem cartItem3;
                Integer storeId;
                int storeId2;
                // First item's store id, or 0.
                if (cartItems5 != null && (cartItem3 = cartItems5.get(0)) != null && (storeId = cartItem3.getStoreId()) != null) {
                    storeId2 = storeId;
                } else {
                    storeId2 = 0;
                }
                List<CartItem> cartItems6 = addressFragment.getCartItems();
                CartItem cartItem;
                String storeOpeningTime;
                // First item's opening time, or an empty string; the closing time below follows
                // the same rule.
                if (cartItems6 == null || (cartItem = cartItems6.get(0)) == null
                        || (storeOpeningTime = cartItem.getStoreOpeningTime()) == null) {
                    storeOpeningTime = "";
                }
                List<CartItem> cartItems7 = addressFragment.getCartItems();
                CartItem cartItem2;
                String storeClosingTime;
                if (cartItems7 == null || (cartItem2 = cartItems7.get(0)) == null
                        || (storeClosingTime = cartItem2.getStoreClosingTime()) == null) {
                    storeClosingTime = "";
                }
                List<CartItem> cartItems8 = addressFragment.getCartItems();
                CartItem[] cartItemArray;
                // Item and extras arrays are fresh copies, empty for a null list.
                if (cartItems8 == null || (cartItemArray = CollectionsKt.toMutableList((Iterable<CartItem>) cartItems8)
                        .toArray(new CartItem[0])) == null) {
                    cartItemArray = new CartItem[0];
                }
                List<CartProductExtras> cartExtras = addressFragment.getCartExtras();
                CartProductExtras[] cartProductExtrasArray;
                if (cartExtras == null || (cartProductExtrasArray = CollectionsKt.toMutableList((Iterable<CartProductExtras>) cartExtras)
                        .toArray(new CartProductExtras[0])) == null) {
                    cartProductExtrasArray = new CartProductExtras[0];
                }
                Fee data = this.$resource.getData();
                // Missing fee data again falls back to a default Fee.
                Fee fee = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
                // Only the action class differs from the preset branch; every argument is derived
                // identically.
                NavDirections action = new ActionToCheckout(orderType, minimumMin, maximumDays, storeId2, storeOpeningTime, storeClosingTime, false, cartItemArray, cartProductExtrasArray, fee, addressLocationResp);
                navController.navigate(action);
            }
        }
        // Returns without suspending; navigation, if any, has been requested by now.
        return Unit.INSTANCE;
    }
}
