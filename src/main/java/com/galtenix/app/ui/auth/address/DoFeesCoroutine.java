/*
 * Asks the order view model, reached through the fragment's cartViewModel, for the delivery fee of
 * one address id, and observes the returned LiveData against the fragment's view lifecycle. Each
 * result goes to a FeesResultCallback that carries the loading dialog, the address body and the
 * city, so that callback can stop the dialog and move on. Nothing suspends, so the body finishes
 * as soon as the observer is attached.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.galtenix.app.vo.auth.address.AddressV2;

import app.loading.LoadingIndicator;
import app.order.OrderViewModel;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressFragment$doFees$1", f = "AddressFragment.kt", l = {}, m = "invokeSuspend")
public final class DoFeesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddressFragment this$0;
    public final String $addressId;
    // Not started or stopped here; it is handed to FeesResultCallback, which stops it on a success
    // or error result.
    public final LoadingIndicator $loadingDialog;
    public final AddressV2 $addressBody;
    public final String $city;

    public DoFeesCoroutine(AddressFragment addressFragment, String str, LoadingIndicator loadingIndicator, AddressV2 addressV2, String str2, Continuation<? super DoFeesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressFragment;
        this.$addressId = str;
        this.$loadingDialog = loadingIndicator;
        this.$addressBody = addressV2;
        this.$city = str2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a new instance with the same captured values.
        return (Continuation<Unit>) (Continuation) new DoFeesCoroutine(this.this$0, this.$addressId, this.$loadingDialog, this.$addressBody, this.$city, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DoFeesCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AddressFragment addressFragment = this.this$0;
        // Only the address id goes into the fee request; the address body and city wait for the
        // result.
        LiveData deliveryFees = ((OrderViewModel) addressFragment.cartViewModel.getValue()).calculateFee(this.$addressId);
        LoadingIndicator loadingIndicator = this.$loadingDialog;
        AddressV2 addressV2 = this.$addressBody;
        String str = this.$city;
        deliveryFees.observe(addressFragment.getViewLifecycleOwner(), new AddressFragment.LocationObserverAdapter(new FeesResultCallback(loadingIndicator, addressFragment, addressV2, str)));
        return Unit.INSTANCE;
    }
}
