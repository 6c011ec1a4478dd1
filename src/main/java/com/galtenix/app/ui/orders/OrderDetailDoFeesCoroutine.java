/*
 * Builds the JSON body for a fee request from the order shown in the order-detail screen, then
 * starts that request. The order type picks one of three payload shapes: pickup, dine-in or
 * delivery. Each shape wraps a single entry holding the store id, the session's order cart id, and
 * the products and extras given at construction; delivery also adds the order type and
 * coordinates. A loading indicator is then started on the order-again button, and the matching
 * JSON goes to the view model's loadCoupon. The returned LiveData is observed by a
 * FeesResultCallback holding that indicator, the screen, the cart items and the extras.
 */
package com.galtenix.app.ui.orders;

import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckout;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckoutRequest;
import com.galtenix.app.vo.checkout.DineinCheckout;
import com.galtenix.app.vo.checkout.DineinOrderProductCheckout;
import com.galtenix.app.vo.checkout.PickupCheckout;
import com.galtenix.app.vo.checkout.PickupOrderProductCheckout;
import com.galtenix.app.vo.checkout.request.PostRequestProduct;
import com.galtenix.app.vo.order.OrderLocation;

import app.binding.OrderDetailBinding;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.loading.LoadingIndicator;

import session.SessionManager;

import app.order.OrderViewModel;

import app.ui3.ViewUtils2;

@DebugMetadata(c = "com.galtenix.app.ui.orders.OrderDetail$doFees$1", f = "OrderDetail.kt", l = {}, m = "invokeSuspend")
public final class OrderDetailDoFeesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Screen whose binding supplies the order; the binding is read again before each use rather
    // than held.
    public final OrderDetail this$0;
    // Products and extras are copied into whichever checkout entry is built; the same extras list
    // also goes to the callback.
    public final ArrayList<PostRequestProduct> $products;
    public final ArrayList<CartProductExtras> $extras;
    // Cart items are not part of the request body; they are forwarded unchanged to the callback
    // for the checkout navigation.
    public final ArrayList<CartItem> $listCartItem;

    public OrderDetailDoFeesCoroutine(OrderDetail orderDetail, ArrayList<PostRequestProduct> arrayList, ArrayList<CartProductExtras> arrayList2, ArrayList<CartItem> arrayList3, Continuation<? super OrderDetailDoFeesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = orderDetail;
        this.$products = arrayList;
        this.$extras = arrayList2;
        this.$listCartItem = arrayList3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OrderDetailDoFeesCoroutine(this.this$0, this.$products, this.$extras, this.$listCartItem, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderDetailDoFeesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any payload is built.
        ResultKt.throwOnFailure(obj);
        Gson gson = new Gson();
        // Each list holds at most one entry, and it is filled only in the branch matching the
        // order type.
        ArrayList<PickupCheckout> pickupCheckouts = new ArrayList<>();
        ArrayList<DineinCheckout> dineinCheckouts = new ArrayList<>();
        ArrayList<DeliveryFeeCheckout> deliveryCheckouts = new ArrayList<>();
        OrderDetailBinding binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        com.galtenix.app.vo.order.OrderDetail order = binding.order;
        String orderType;
        if (order != null) {
            orderType = order.getOrderType();
        } else {
            orderType = null;
        }
        // All three bodies start as empty strings. A null or unrecognised order type builds
        // nothing, so an empty string is what gets sent.
        String deliveryJson = "";
        String checkoutJson = "";
        String dineinJson = "";
        if (orderType != null) {
            // The hash comparison narrows the branch and equals confirms the exact text, so a
            // string whose hash matches but whose text differs builds no payload.
            int hashCode = orderType.hashCode();
            if (hashCode != -1331705055) {
                if (hashCode != -988476804) {
                    if (hashCode == 823466996 && orderType.equals("delivery")) {
                        // The delivery request has one entry with store id, cart id, products and
                        // extras. Its wrapper adds the payment type, order type and the order's
                        // latitude and longitude, each null when the order or its coordinate is
                        // absent.
                        DeliveryFeeCheckout deliveryFeeCheckout = new DeliveryFeeCheckout(null, null, null, null, null, null, null, null, 255, null);
                        binding = this.this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        order = binding.order;
                        deliveryFeeCheckout.setStoreId(order != null ? order.getStoreId() : null);
                        deliveryFeeCheckout.setOrderCartId(SessionManager.getOrderCartId());
                        deliveryFeeCheckout.setProducts(this.$products);
                        deliveryFeeCheckout.setExtras(this.$extras);
                        deliveryCheckouts.add(deliveryFeeCheckout);
                        DeliveryFeeCheckoutRequest deliveryFeeCheckoutRequest = new DeliveryFeeCheckoutRequest(null, null, null, null, null, 31, null);
                        deliveryFeeCheckoutRequest.setOrders(deliveryCheckouts);
                        // The same fixed payment-type string is set in all three branches.
                        deliveryFeeCheckoutRequest.setPaymentType("CYVOZA");
                        binding = this.this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        order = binding.order;
                        deliveryFeeCheckoutRequest.setOrderType(order != null ? order.getOrderType() : null);
                        binding = this.this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        order = binding.order;
                        OrderLocation orderCoordinate;
                        Double orderLatitude;
                        if (order != null && (orderCoordinate = order.getOrderCoordinate()) != null) {
                            orderLatitude = orderCoordinate.getOrderLatitude();
                        } else {
                            orderLatitude = null;
                        }
                        deliveryFeeCheckoutRequest.setAddressLatitude(orderLatitude);
                        binding = this.this$0.binding;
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
                        deliveryFeeCheckoutRequest.setAddressLongitude(orderLongitude);
                        deliveryJson = gson.toJson(deliveryFeeCheckoutRequest, DeliveryFeeCheckoutRequest.class);
                    }
                } else if (orderType.equals("pickup")) {
                    // The pickup entry carries store id, order type, cart id, products and extras;
                    // unlike delivery, its wrapper has no coordinates.
                    PickupCheckout pickupCheckout = new PickupCheckout();
                    binding = this.this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    order = binding.order;
                    pickupCheckout.setStoreId(order != null ? order.getStoreId() : null);
                    binding = this.this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    order = binding.order;
                    pickupCheckout.setOrderType(order != null ? order.getOrderType() : null);
                    pickupCheckout.setOrderCartId(SessionManager.getOrderCartId());
                    pickupCheckout.setProducts(this.$products);
                    pickupCheckout.setExtras(this.$extras);
                    pickupCheckouts.add(pickupCheckout);
                    PickupOrderProductCheckout pickupOrderProductCheckout = new PickupOrderProductCheckout();
                    pickupOrderProductCheckout.setOrders(pickupCheckouts);
                    pickupOrderProductCheckout.setPaymentType("CYVOZA");
                    checkoutJson = gson.toJson(pickupOrderProductCheckout, PickupOrderProductCheckout.class);
                }
            } else if (orderType.equals("dinein")) {
                // The dine-in entry is filled with the same fields as pickup, but it is serialized
                // under its own wrapper types.
                DineinCheckout dineinCheckout = new DineinCheckout();
                binding = this.this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                dineinCheckout.setStoreId(order != null ? order.getStoreId() : null);
                binding = this.this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                order = binding.order;
                dineinCheckout.setOrderType(order != null ? order.getOrderType() : null);
                dineinCheckout.setOrderCartId(SessionManager.getOrderCartId());
                dineinCheckout.setProducts(this.$products);
                dineinCheckout.setExtras(this.$extras);
                dineinCheckouts.add(dineinCheckout);
                DineinOrderProductCheckout dineinOrderProductCheckout = new DineinOrderProductCheckout();
                dineinOrderProductCheckout.setOrders(dineinCheckouts);
                dineinOrderProductCheckout.setPaymentType("CYVOZA");
                dineinJson = gson.toJson(dineinOrderProductCheckout, DineinOrderProductCheckout.class);
            }
        }
        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = binding.btnOrderAgain;
        // The indicator on the order-again button starts before the request. It is handed to the
        // callback, which stops it only on success or error.
        LoadingIndicator loadingIndicator = ViewUtils2.createLoadingIndicator(button, null, "PROCESSING...", 3);
        loadingIndicator.startLoading();
        OrderViewModel viewModel = (OrderViewModel) this.this$0.riderViewModel.getValue();
        binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        order = binding.order;
        // Send only the payload built for the current order type
        if (!Intrinsics.areEqual(order != null ? order.getOrderType() : null, "pickup")) {
            binding = this.this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            order = binding.order;
            // This picks the body by order type. For pickup, checkoutJson already holds the pickup
            // body; for dinein it becomes dineinJson. For delivery, any other type, or null, it
            // becomes deliveryJson, which stays empty unless the type was delivery.
            checkoutJson = Intrinsics.areEqual(order != null ? order.getOrderType() : null, "dinein") ? dineinJson : deliveryJson;
        }
        // loadCoupon receives the chosen fee body, and each value its LiveData emits is handled by
        // FeesResultCallback.
        LiveData data = viewModel.loadCoupon(checkoutJson);
        LifecycleOwner owner = this.this$0.x();
        // The callback gets the same extras list that was sent in the body, so the checkout screen
        // shows what was priced.
        FeesResultCallback callback = new FeesResultCallback(loadingIndicator, this.this$0, this.$listCartItem, this.$extras);
        data.observe(owner, new FunctionObserver(callback));
        // The body has no suspending call, so it finishes in one pass; the result arrives later
        // through the observer.
        return Unit.INSTANCE;
    }
}
