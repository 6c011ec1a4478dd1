/*
 * Starts a fee calculation for an already-serialised request body and routes the result to one of
 * two follow-up coroutines. The Next button's loader is started before calculateFee is called and
 * stopped in the observer on SUCCESS or ERROR. On success AddressesFragmentFees, and on error
 * FeesResponseHandler, is built with the fragment and the received resource and passed, with
 * GlobalScope and the main dispatcher, to the same call. Any other status leaves the loader
 * running and starts nothing.
 */
package com.galtenix.app.ui.auth.address;

import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.checkout.fee.Fee;

import databinding.AddressesBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.loading.LoadingIndicator;

import app.order.OrderViewModel;

import app.ui3.ViewUtils2;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressesFragment$doFees$1", f = "AddressesFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressesFragmentDoFees extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fee request body already encoded by the caller; passed to calculateFee unchanged.
    public final String $body;
    public final AddressesFragment this$0;

    public AddressesFragmentDoFees(AddressesFragment addressesFragment, String str, Continuation<? super AddressesFragmentDoFees> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressesFragment;
        this.$body = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressesFragmentDoFees(this.this$0, this.$body, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressesFragmentDoFees) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddressesBinding addressesBinding = this.this$0.binding;
        // Reading binding before it is assigned throws UninitializedPropertyAccessException naming
        // the field.
        if (addressesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button btnNext = addressesBinding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        final LoadingIndicator loader = ViewUtils2.createTextViewState(btnNext, null, "PROCESSING...", 3);
        loader.startLoading();
        // The fee result is observed, not awaited; this coroutine finishes right after registering
        // the observer.
        LiveData calculateFee = ((OrderViewModel) this.this$0.checkoutViewModel.getValue()).calculateFee(this.$body);
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        final AddressesFragment fragment = this.this$0;
        Function1<Resource<Fee>, Unit> anonymousClass1 = new Function1<Resource<Fee>, Unit>() {
            @Override
            public Unit invoke(Resource<Fee> resource) {
                Status status=null;
                if(resource!=null) {
                    status = resource.getStatus();
                }

                // The result is handled on the main thread
                if (status == Status.SUCCESS) {
                    LoadingIndicator loadingIndicator = loader;
                    if (loadingIndicator != null) {
                        loadingIndicator.stopLoading();
                    }
                    // The resource is passed on unchanged, and the follow-up reads its fee data
                    // from it.
                    ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new AddressesFragmentFees(fragment, resource, (Continuation) null), 2);
                } else if (status == Status.ERROR) {
                    LoadingIndicator loadingIndicator2 = loader;
                    if (loadingIndicator2 != null) {
                        loadingIndicator2.stopLoading();
                    }
                    // The error resource is passed to FeesResponseHandler the same way; on both
                    // paths the loader is stopped first.
                    ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new FeesResponseHandler(fragment, resource, (Continuation) null), 2);
                }
                return Unit.INSTANCE;
            }
        };
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        calculateFee.observe(viewLifecycleOwner, new AddressesFragment.LiveDataObserver(anonymousClass1));
        return Unit.INSTANCE;
    }
}
