/*
 * Runs after a successful fee calculation: clears the sold-out flag on each cart item, builds the
 * delivery address from the selected or first listed address, and navigates to checkout with cart,
 * store timing and fee data. All work happens in one non-suspending invokeSuspend. It reads shared
 * fragment state: cart items, cart extras, the address adapter, selectedAddress, argLabel and the
 * fees view model. When the address list is empty or no NavController is found, only the sold-out
 * reset takes place. Store details all come from the first cart item.
 */
package com.galtenix.app.ui.auth.address;

import androidx.recyclerview.widget.ListAdapter;

import app.cart.CartViewModel;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.address.AddressCoordinate;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.AddressSaveV2;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.fee.Fee;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.action.ActionToCheckout;
import app.navigation.action.BaseFragment;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressesFragment$doFees$1$1$1", f = "AddressesFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressesFragmentFees extends SuspendLambda implements Function2<Object, Object, Object> {
    // Successful fee resource received from AddressesFragmentDoFees; its data becomes the Fee
    // handed to checkout.
    public final Resource<Fee> $it;
    public final AddressesFragment this$0;

    public AddressesFragmentFees(AddressesFragment addressesFragment, Resource<Fee> resource, Continuation<? super AddressesFragmentFees> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressesFragment;
        this.$it = resource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressesFragmentFees(this.this$0, this.$it, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressesFragmentFees) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultIndex = AddressesFragment.DEFAULT_INDEX;
        AddressesFragment fragment = this.this$0;
        List<CartItem> cartItems = fragment.getCartItems();
        // The size is read once, while each pass reads the list again by index, so the list must
        // not shrink during the loop.
        int size = cartItems != null ? cartItems.size() : 0;
        // Clear the sold-out flag on every cart item and store it again
        for (int index = 0; index < size; index++) {
            List<CartItem> items = fragment.getCartItems();
            CartItem item = items != null ? items.get(index) : null;
            if (item != null) {
                // Each item is stored again through the fees view model once its flag is cleared.
                item.setSoldOut(Boolean.FALSE);
            }
            ((CartViewModel) fragment.feesViewModel.getValue()).updateItem(item);
        }
        ListAdapter addressAdapter = fragment.addressAdapter;
        List currentList = addressAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // With no listed addresses there is no fallback, so no address is built and no navigation
        // happens.
        if (!((Collection) currentList).isEmpty()) {
            // The first listed address fills any field the selected address lacks.
            AddressSaveV2 firstAddress = (AddressSaveV2) addressAdapter.getCurrentList().get(0);
            AddressLocationResp resp = new AddressLocationResp(null, null, null, null, null, null, null, 127, null);

            // Each field comes from the selected address, else from the first listed address
            AddressSaveV2 selected = fragment.selectedAddress;
            String fullAddress;
            // Example: a selected address whose display name is null takes the first listed
            // address's display name.
            if (selected == null || (fullAddress = selected.getAddressDisplayName()) == null) {
                fullAddress = firstAddress != null ? firstAddress.getAddressDisplayName() : null;
            }
            resp.setFullAddress(fullAddress);

            selected = fragment.selectedAddress;
            String landmark;
            if (selected == null || (landmark = selected.getAddressLandmark()) == null) {
                landmark = firstAddress != null ? firstAddress.getAddressLandmark() : null;
            }
            resp.setLandmark(landmark);

            selected = fragment.selectedAddress;
            AddressCoordinate coordinate;
            Double latitude;
            // addressX is used as latitude and addressY as longitude; the fallback applies when
            // the selection, its coordinate or the value is null, so the two may come from
            // different addresses.
            if (selected == null || (coordinate = selected.getAddressCoordinate()) == null
                    || (latitude = coordinate.getAddressX()) == null) {
                AddressCoordinate firstCoordinate = firstAddress != null ? firstAddress.getAddressCoordinate() : null;
                latitude = firstCoordinate != null ? firstCoordinate.getAddressX() : null;
            }
            resp.setLatitude(latitude);

            selected = fragment.selectedAddress;
            AddressCoordinate coordinate2;
            Double longitude;
            if (selected == null || (coordinate2 = selected.getAddressCoordinate()) == null
                    || (longitude = coordinate2.getAddressY()) == null) {
                AddressCoordinate firstCoordinate = firstAddress != null ? firstAddress.getAddressCoordinate() : null;
                longitude = firstCoordinate != null ? firstCoordinate.getAddressY() : null;
            }
            resp.setLongitude(longitude);

            selected = fragment.selectedAddress;
            // Id and label have no fallback: with no selected address both stay null, while the
            // other fields use the first listed address.
            resp.setAddressId(selected != null ? selected.getAddressId() : null);
            selected = fragment.selectedAddress;
            resp.setLabel(selected != null ? selected.getAddressLabel() : null);

            selected = fragment.selectedAddress;
            // City prefers the selected address's serviceable name, else the first listed one's,
            // else null.
            String city = null;
            String serviceableName;
            if (selected != null && (serviceableName = selected.getServiceableName()) != null) {
                city = serviceableName;
            } else if (firstAddress != null) {
                city = firstAddress.getServiceableName();
            }
            resp.setAddressCity(city);

            // Without a NavController nothing more happens, though the cart items have already
            // been updated.
            androidx.navigation.NavController navController = BaseFragment.navControllerOf(fragment);
            if (navController != null) {
                // String.valueOf turns a null label into the text "null" instead of failing.
                String label = String.valueOf((String) fragment.argLabel.getValue());

                // Longest minimum preparation time among the cart items
                List<CartItem> items = fragment.getCartItems();
                int minimumMinutes;
                if (items != null) {
                    // Keeps the largest value, counting null as 0: minimums of 15, null and 30
                    // give 30. A non-null but empty list throws NoSuchElementException here.
                    Iterator<CartItem> iterator = items.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Integer minutes = iterator.next().getStorePreparationMinimumMinutes();
                    minimumMinutes = minutes != null ? minutes : 0;
                    while (iterator.hasNext()) {
                        Integer nextMinutes = iterator.next().getStorePreparationMinimumMinutes();
                        int nextValue = nextMinutes != null ? nextMinutes : 0;
                        if (minimumMinutes < nextValue) {
                            minimumMinutes = nextValue;
                        }
                    }
                } else {
                    minimumMinutes = 0;
                }

                List<CartItem> items2 = fragment.getCartItems();
                CartItem firstItem;
                Integer maximumDays;
                int maximumDaysValue;
                // Maximum days, store id and the opening and closing times all come from the first
                // cart item, falling back to 0 or an empty string.
                if (items2 != null && (firstItem = items2.get(0)) != null
                        && (maximumDays = firstItem.getStorePreparationMaximumDays()) != null) {
                    maximumDaysValue = maximumDays;
                } else {
                    maximumDaysValue = 0;
                }

                List<CartItem> items3 = fragment.getCartItems();
                CartItem firstItem2;
                Integer storeId;
                int storeIdValue;
                if (items3 != null && (firstItem2 = items3.get(0)) != null && (storeId = firstItem2.getStoreId()) != null) {
                    storeIdValue = storeId;
                } else {
                    storeIdValue = 0;
                }

                List<CartItem> items4 = fragment.getCartItems();
                CartItem firstItem3;
                String storeOpeningTime;
                if (items4 == null || (firstItem3 = items4.get(0)) == null
                        || (storeOpeningTime = firstItem3.getStoreOpeningTime()) == null) {
                    storeOpeningTime = "";
                }

                List<CartItem> items5 = fragment.getCartItems();
                CartItem firstItem4;
                String storeClosingTime;
                if (items5 == null || (firstItem4 = items5.get(0)) == null
                        || (storeClosingTime = firstItem4.getStoreClosingTime()) == null) {
                    storeClosingTime = "";
                }

                List items6 = fragment.getCartItems();
                // Items and extras are passed as arrays; a null list becomes an empty array.
                CartItem[] itemArray = items6 != null
                        ? (CartItem[]) ((Collection) di.p_2.z1((Iterable) items6)).toArray(new CartItem[0])
                        : new CartItem[0];

                List extras = (List) fragment.cartExtras.getValue();
                CartProductExtras[] extrasArray = extras != null
                        ? (CartProductExtras[]) ((Collection) di.p_2.z1((Iterable) extras)).toArray(new CartProductExtras[0])
                        : new CartProductExtras[0];

                Fee data = this.$it.getData();
                // A missing fee payload is replaced by a Fee with all defaults, so checkout always
                // receives a non-null fee.
                Fee fee = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
                // Label, timing, store, items, extras, fee and address are passed in the action's
                // argument order; the seventh argument is always false on this route.
                navController.navigate(new ActionToCheckout(label, minimumMinutes, maximumDaysValue, storeIdValue, storeOpeningTime,
                        storeClosingTime, false, itemArray, extrasArray, fee, resp));
            }
        }
        return Unit.INSTANCE;
    }
}
