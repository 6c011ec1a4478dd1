/*
 * Coroutine body that hands one failed checkout Resource to
 * CheckoutFragment.handleNewCheckoutResult. create builds a fresh copy with the same resource and
 * fragment, and invoke runs it. invokeSuspend has no suspension point, so the handler runs in full
 * on the first resume and the body then ends with Unit.
 */
package com.galtenix.app.ui.checkout;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The placed order failed: CheckoutStateObserver starts this on the main thread, and the checkout
 * answers the backend's error code (handleNewCheckoutResult).
 */
@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$doNewCheckout$3$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckoutFragment$doNewCheckout$3$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Resource<SuccessCheckout> resource;

    public final CheckoutFragment fragment;

    public CheckoutFragment$doNewCheckout$3$1(Resource<SuccessCheckout> resource, CheckoutFragment fragment, Continuation<? super CheckoutFragment$doNewCheckout$3$1> continuation) {
        super(2, (Continuation) continuation);
        this.resource = resource;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope passed in is dropped, since the body never uses it.
        return (Continuation<Unit>) (Continuation) new CheckoutFragment$doNewCheckout$3$1(this.resource, this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((CheckoutFragment$doNewCheckout$3$1) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A body resumed with a failure rethrows it here and never reaches the handler.
        ResultKt.throwOnFailure(obj);
        this.fragment.handleNewCheckoutResult(this.resource);
        return Unit.INSTANCE;
    }
}
