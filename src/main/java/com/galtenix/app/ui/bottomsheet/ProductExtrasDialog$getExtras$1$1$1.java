/*
 * Coroutine body that runs loadExtras once for one cart list and dialog. create makes a fresh copy
 * holding the coroutine scope, and invoke runs that copy. invokeSuspend is a two-state machine
 * over label: state 0 starts the load, and state 1 is entered when a suspended load resumes and
 * only checks its outcome.
 */
package com.galtenix.app.ui.bottomsheet;

import com.galtenix.app.vo.cart.CartItem;

import java.util.List;

import app.ui.addons.ProductExtrasDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that ExtrasResultHandler starts for every cart list: builds the extras sheet's
 * categories from it (loadExtras, which suspends while it collects the extras).
 */
@DebugMetadata(c = "com.galtenix.app.ui.bottomsheet.ProductExtrasDialog$getExtras$1$1$1", f = "ProductExtrasDialog.kt", l = {30}, m = "invokeSuspend")
public final class ProductExtrasDialog$getExtras$1$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<CartItem> cartItems;

    public final ProductExtrasDialog dialog;

    private Object scope;

    // 0 before the first run and 1 once the load has started; any other value is refused.
    private int label;

    public ProductExtrasDialog$getExtras$1$1$1(List<CartItem> cartItems, ProductExtrasDialog dialog, Continuation<? super ProductExtrasDialog$getExtras$1$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.cartItems = cartItems;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ProductExtrasDialog$getExtras$1$1$1 body = new ProductExtrasDialog$getExtras$1$1$1(this.cartItems, this.dialog, (Continuation) continuation);
        // The scope is kept on the copy so that invokeSuspend can hand it to loadExtras.
        body.scope = value;
        return (Continuation<Unit>) (Continuation) body;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ProductExtrasDialog$getExtras$1$1$1) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 and does not
                // start a second load.
                this.label = 1;
                // When loadExtras suspends, the marker is passed up, and this body is resumed
                // later with the outcome.
                if (ExtrasLoaderKt.loadExtras((CoroutineScope) this.scope, this.cartItems, this.dialog, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the load resumed with; otherwise the body ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
