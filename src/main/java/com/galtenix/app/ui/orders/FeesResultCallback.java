/*
 * Handles the result of the fee request started from the order-detail screen. On success it stops
 * the loading indicator, rebuilds an address from the order bound to the screen and navigates to
 * checkout. The navigation carries the order's type, store preparation limits, store id and hours,
 * the cart items and extras captured at construction, and the returned fee. On error it stops the
 * indicator and shows a warning dialog with the server message. Any other status, including a null
 * resource, does nothing and leaves the indicator running.
 */
package com.galtenix.app.ui.orders;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.fee.Fee;
import com.galtenix.app.vo.order.OrderLocation;

import app.binding.OrderDetailBinding;

import di.p_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loading.LoadingIndicator;

import app.navigation.action.ActionToCheckout;
import app.navigation.action.BaseFragment;

import app.ui3.AlertDialogs;

public final class FeesResultCallback extends Lambda implements Function1 {
    /**
     * Indicator started before the request; it may be null, so each stop call is guarded.
     */
    public final LoadingIndicator $loadingIndicator;
    public final OrderDetail $orderDetail;
    /**
     * Cart items and extras handed on to checkout; a null list becomes an empty array rather than
     * null.
     */
    public final ArrayList<CartItem> $listCartItem;
    public final ArrayList<CartProductExtras> $productExtras;

    public FeesResultCallback(LoadingIndicator loadingIndicator, OrderDetail orderDetail, ArrayList<CartItem> arrayList, ArrayList<CartProductExtras> arrayList2) {
        super(1);
        this.$loadingIndicator = loadingIndicator;
        this.$orderDetail = orderDetail;
        this.$listCartItem = arrayList;
        this.$productExtras = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Status status;
        // A null resource yields a null status, which matches neither branch below, so nothing
        // happens and the indicator keeps running.
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        LoadingIndicator loadingIndicator = this.$loadingIndicator;
        OrderDetail orderDetail = this.$orderDetail;
        if (status == Status.SUCCESS) {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // The checkout address is rebuilt from the bound order, field by field; each field
            // stays null when the order, or its coordinate object, is missing.
            AddressLocationResp addressLocationResp = new AddressLocationResp(null, null, null, null, null, null, null, 127, null);
            OrderDetailBinding binding = orderDetail.binding;
            // binding is read again before every use; if it was never assigned this call throws
            // instead of returning, so the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            com.galtenix.app.vo.order.OrderDetail order = binding.order;
            addressLocationResp.setFullAddress(order != null ? order.getOrderAddressDisplayName() : null);
            binding = orderDetail.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            order = binding.order;
            addressLocationResp.setLandmark(order != null ? order.getOrderAddressLandmark() : null);
            binding = orderDetail.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            order = binding.order;
            OrderLocation orderCoordinate;
            Double orderLatitude;
            // The latitude needs both the order and its coordinate; either one missing leaves the
            // latitude null, and the longitude below follows the same rule.
            if (order != null && (orderCoordinate = order.getOrderCoordinate()) != null) {
                orderLatitude = orderCoordinate.getOrderLatitude();
            } else {
                orderLatitude = null;
            }
            addressLocationResp.setLatitude(orderLatitude);
            binding = orderDetail.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            order = binding.order;
            OrderLocation orderCoordinate2;
            Double orderLongitude;
            if (order != null && (orderCoordinate2 = order.getOrderCoordinate()) != null) {
                orderLongitude = orderCoordinate2.getOrderLongitude();
            } else {
                orderLongitude = null;
            }
            addressLocationResp.setLongitude(orderLongitude);
            // With no NavController the navigation is skipped, although the indicator has already
            // been stopped above.
            NavController navController = BaseFragment.navControllerOf(orderDetail);
            if (navController != null) {
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                // String.valueOf turns a missing order type into the text "null" rather than a
                // null reference, so checkout always receives a non-null string; the opening and
                // closing times follow the same rule.
                String orderType = String.valueOf(order != null ? order.getOrderType() : null);
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                Integer storePreparationMinimumMinutes;
                int minimumMinutes;
                // A missing preparation minimum, maximum days or store id defaults to 0. For
                // example, an order with no storePreparationMaximumDays passes 0 days to checkout.
                if (order != null && (storePreparationMinimumMinutes = order.getStorePreparationMinimumMinutes()) != null) {
                    minimumMinutes = storePreparationMinimumMinutes;
                } else {
                    minimumMinutes = 0;
                }
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                Integer storePreparationMaximumDays;
                int maximumDays;
                if (order != null && (storePreparationMaximumDays = order.getStorePreparationMaximumDays()) != null) {
                    maximumDays = storePreparationMaximumDays;
                } else {
                    maximumDays = 0;
                }
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                Integer storeId;
                int storeIdValue;
                if (order != null && (storeId = order.getStoreId()) != null) {
                    storeIdValue = storeId;
                } else {
                    storeIdValue = 0;
                }
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                String openingTime = String.valueOf(order != null ? order.getStoreOpeningTime() : null);
                binding = orderDetail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                String closingTime = String.valueOf(order != null ? order.getStoreClosingTime() : null);
                ArrayList<CartItem> cartItems = this.$listCartItem;
                CartItem[] items;
                // The cart list goes through p_2.z1 before being copied into an array; a null
                // list, or a null result, gives an empty array.
                if (cartItems == null || (items = (CartItem[]) ((Collection) p_2.z1(cartItems)).toArray(new CartItem[0])) == null) {
                    items = new CartItem[0];
                }
                ArrayList<CartProductExtras> productExtras = this.$productExtras;
                CartProductExtras[] extras;
                if (productExtras == null || (extras = productExtras.toArray(new CartProductExtras[0])) == null) {
                    extras = new CartProductExtras[0];
                }
                // A success without data still navigates, carrying a Fee built from its default
                // arguments.
                Fee data = (Fee) resource.getData();
                Fee fee = data == null ? new Fee(null, null, null, null, null, 31, null) : data;
                // The boolean argument is always true on this path.
                navController.navigate(new ActionToCheckout(orderType, minimumMinutes, maximumDays, storeIdValue, openingTime, closingTime, true, items, extras, fee, addressLocationResp));
            }
        } else if (status == Status.ERROR) {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // resource cannot be null here, because a null resource has a null status; a null
            // message is shown as empty text.
            FragmentActivity activity = orderDetail.W();
            String msg = resource.getMsg();
            // The dialog has a single OK button, and its confirmation is routed as
            // FEES_ERROR_CONFIRM.
            AlertDialogs.showDialog(activity, com.galtenix.app.R.raw.anim_warning_update, msg == null ? "" : msg, "", "OK", false,
                    OrderDetailActions.FEES_ERROR_CONFIRM);
        }
        return Unit.INSTANCE;
    }
}
