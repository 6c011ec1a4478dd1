/*
 * Coroutine body that fills the order detail screen from the order its host has already fetched.
 * It hides the server-not-found and no-internet views, stops the loading indicator, and shows the
 * price and the cancel-reason hint. It then splits on the order type. The "delivery" branch sets
 * the delivery fee line, the order-received and order-again buttons, and a final step label with
 * two states. Every other type, including a missing orderDetail, hides those views and shows
 * btnHere with a fixed "Done" label. invoke runs create and then invokeSuspend, which finishes in
 * one pass without suspending. binding, serverNotFoundView and noInternet must already be set on
 * the host, or the run throws.
 */
package com.galtenix.app.ui.orders;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.binding.OrderDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.loading.LoadingIndicator;

import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

// Shows the fetched order details on the order detail screen.
@DebugMetadata(c = "com.galtenix.app.ui.orders.OrderDetail$fetchOrderDetails$1$1$1", f = "OrderDetail.kt", l = {}, m = "invokeSuspend")
public final class OrderDetailFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The host screen; every value read here and every view changed here belongs to it.
    final public /* synthetic */ OrderDetail this$0;

    // The arity 2 passed to super matches the two arguments of Function2: the scope and the
    // continuation.
    public OrderDetailFetchCoroutine(OrderDetail orderDetail, Continuation<? super OrderDetailFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = orderDetail;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance tied to the same host; the scope argument is not stored.
        return (Continuation) new OrderDetailFetchCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so passing anything else throws
        // ClassCastException before the body runs.
        return ((OrderDetailFetchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, so callers always receive Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed result, that failure is rethrown here and no
        // view is touched.
        ResultKt.throwOnFailure(obj);

        // The host's lateinit fields throw UninitializedPropertyAccessException with the field
        // name when they are not yet set.
        View view = this.this$0.serverNotFoundView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverNotFoundView");
            throw null;
        }
        ViewUtils2.setGoneOrInvisible(view, 1);
        View view2 = this.this$0.noInternet;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noInternet");
            throw null;
        }
        ViewUtils2.setGoneOrInvisible(view2, 1);

        // The loading indicator may be absent, so it is stopped only when present and never
        // throws.
        LoadingIndicator loadingIndicator = this.this$0.loadingDialog;
        if (loadingIndicator != null) {
            loadingIndicator.stopLoading();
        }

        OrderDetailBinding b = this.this$0.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        com.galtenix.app.vo.order.OrderDetail orderDetailVal = this.this$0.orderDetail;
        // When there is no orderDetail, formatCurrency receives null and FormatUtils decides what
        // text the price shows.
        String formattedPrice = FormatUtils.formatCurrency(orderDetailVal != null ? orderDetailVal.getOrderPrice() : null);
        b.tvPrice.setText(formattedPrice);

        com.galtenix.app.vo.order.OrderDetail od = this.this$0.orderDetail;
        String reason = od != null ? od.getOrderCancelReason() : null;
        // The second clause makes the block run for any non-null reason, including an empty one.
        // Inside, "see more" is shown only for reasons of 18 or more characters: a 17-character
        // reason hides it and an 18-character reason shows it. A null reason leaves tvSeeMore in
        // whatever state it already had.
        if (reason != null && reason.length() > 0
                || this.this$0.orderDetail != null && this.this$0.orderDetail.getOrderCancelReason() != null) {
            TextView tvSeeMore = b.tvSeeMore;
            Intrinsics.checkNotNullExpressionValue(tvSeeMore, "tvSeeMore");
            com.galtenix.app.vo.order.OrderDetail odSeeMore = this.this$0.orderDetail;
            String fullReason = odSeeMore != null ? odSeeMore.getOrderCancelReason() : null;
            ViewUtils2.setVisibleIfTrue(tvSeeMore, fullReason != null && fullReason.length() >= 18);
        }

        // The semi-bold font is loaded once from the host's context and applied to the step label
        // in both branches.
        Typeface sofiaBold = ResourcesCompat.getFont(this.this$0.X(), com.galtenix.app.R.font.sofia_pro_semi_bold_az);
        com.galtenix.app.vo.order.OrderDetail odType = this.this$0.orderDetail;
        // The match is exact and case-sensitive, so "Delivery", null, or a missing orderDetail all
        // take the non-delivery branch.
        boolean isDelivery = Intrinsics.areEqual(odType != null ? odType.getOrderType() : null, "delivery");

        if (!isDelivery) {
            Button btnOrderReceived = b.btnOrderReceived;
            Intrinsics.checkNotNullExpressionValue(btnOrderReceived, "btnOrderReceived");
            ViewUtils2.setGoneOrInvisible(btnOrderReceived, 1);
            TextView tvDeliveryFee = b.tvDeliveryFee;
            Intrinsics.checkNotNullExpressionValue(tvDeliveryFee, "tvDeliveryFee");
            ViewUtils2.setGoneOrInvisible(tvDeliveryFee, 1);

            Button btnHere = b.btnHere;
            Intrinsics.checkNotNullExpressionValue(btnHere, "btnHere");
            com.galtenix.app.vo.order.OrderDetail od1 = this.this$0.orderDetail;
            // A missing orderDetail passes a null Boolean rather than false; ViewUtils2 decides
            // how that is shown.
            ViewUtils2.setVisibleIfTrue(btnHere, od1 != null ? Boolean.valueOf(od1.isReady()) : null);
            b.stepDone.tvStep.setText("Done");
            b.stepDone.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            b.stepDone.tvStep.setTypeface(sofiaBold);
            com.galtenix.app.vo.order.OrderDetail odStatus = this.this$0.orderDetail;
            // The icon is swapped only when the status is not COMPLETED. For example, "READY" gets
            // ic_order_done, while COMPLETED keeps the icon from the layout.
            if (!Intrinsics.areEqual(odStatus != null ? odStatus.getOrderStatusCode() : null, "COMPLETED")) {
                b.stepDone.ivStep.setImageDrawable(AlertDialogs.getDrawableCompat(this.this$0.W(), com.galtenix.app.R.drawable.ic_order_done));
            }
        } else {
            Button btnHere = b.btnHere;
            Intrinsics.checkNotNullExpressionValue(btnHere, "btnHere");
            ViewUtils2.setGoneOrInvisible(btnHere, 1);

            TextView tvDeliveryFee = b.tvDeliveryFee;
            Intrinsics.checkNotNullExpressionValue(tvDeliveryFee, "tvDeliveryFee");
            com.galtenix.app.vo.order.OrderDetail od2 = this.this$0.orderDetail;
            // In the delivery branch the fee line is visible only for COMPLETED orders, although
            // its text is set below for every status.
            ViewUtils2.setVisibleIfTrue(tvDeliveryFee, Intrinsics.areEqual(od2 != null ? od2.getOrderStatusCode() : null, "COMPLETED"));

            Button btnOrderReceived = b.btnOrderReceived;
            Intrinsics.checkNotNullExpressionValue(btnOrderReceived, "btnOrderReceived");
            com.galtenix.app.vo.order.OrderDetail od3 = this.this$0.orderDetail;
            com.galtenix.app.vo.order.OrderDetail od4 = this.this$0.orderDetail;
            // The received button is shown while the status is OUT_FOR_DEL or READY and hidden for
            // any other status.
            boolean isVisible = Intrinsics.areEqual(od3 != null ? od3.getOrderStatusCode() : null, "OUT_FOR_DEL") ||
                               Intrinsics.areEqual(od4 != null ? od4.getOrderStatusCode() : null, "READY");
            ViewUtils2.setVisibleIfTrue(btnOrderReceived, isVisible);

            com.galtenix.app.vo.order.OrderDetail odFee = this.this$0.orderDetail;
            Double deliveryFee = odFee != null ? odFee.getOrderDeliveryFee() : null;
            // A missing fee is formatted as 0.0, so the label always carries an amount. For
            // example, null gives "Delivery Fee: " plus formatCurrency(0.0).
            double deliveryFeeValue = deliveryFee != null ? deliveryFee : 0.0;
            String formattedDeliveryFee = FormatUtils.formatCurrency(Double.valueOf(deliveryFeeValue));
            String feeText = "Delivery Fee: " + formattedDeliveryFee;
            b.tvDeliveryFee.setText(feeText);

            com.galtenix.app.vo.order.OrderDetail odText = this.this$0.orderDetail;
            com.galtenix.app.vo.order.OrderDetail odSize = this.this$0.orderDetail;
            b.stepDone.tvStep.setTypeface(sofiaBold);
            // The text and size switch together: COMPLETED gives "Done" at 14sp, and any other
            // status gives the two-line "Out For\nDelivery" at 10.5sp.
            b.stepDone.tvStep.setText(Intrinsics.areEqual(odText != null ? odText.getOrderStatusCode() : null, "COMPLETED") ? "Done" : "Out For\nDelivery");
            b.stepDone.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_SP, Intrinsics.areEqual(odSize != null ? odSize.getOrderStatusCode() : null, "COMPLETED") ? 14f : 10.5f);

            com.galtenix.app.vo.order.OrderDetail odCompleted = this.this$0.orderDetail;
            // btnOrderAgain is touched only for COMPLETED orders, where it shows when an order
            // coordinate exists; for other statuses it keeps its layout state.
            if (Intrinsics.areEqual(odCompleted != null ? odCompleted.getOrderStatusCode() : null, "COMPLETED")) {
                Button btnOrderAgain = b.btnOrderAgain;
                Intrinsics.checkNotNullExpressionValue(btnOrderAgain, "btnOrderAgain");
                com.galtenix.app.vo.order.OrderDetail odAgain = this.this$0.orderDetail;
                ViewUtils2.setVisibleIfTrue(btnOrderAgain, (odAgain != null ? odAgain.getOrderCoordinate() : null) != null);
            }
        }
        return Unit.INSTANCE;
    }
}
