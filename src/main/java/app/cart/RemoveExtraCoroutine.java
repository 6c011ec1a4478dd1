/*
 * Coroutine body that takes one product extra off the cart screen. It removes the extras object
 * from the fragment's cartExtras and its row view from llExtrasList. It then hands a
 * RemoveCartExtraAction for the extra's id, with GlobalScope and Dispatchers.c, to ck.a_2.h0.
 * CartExtrasActionListener starts it for a click of type 0. There are no suspension points, so one
 * invokeSuspend call finishes it.
 */
package app.cart;

import android.view.View;
import android.view.ViewGroup;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartProductExtras;

import app.repository.CartRepo;
import app.repository.RemoveCartExtraAction;
import ci.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@DebugMetadata(c = "com.galtenix.app.ui.cart.Cart$addExtras$1$1", f = "Cart.kt", l = {}, m = "invokeSuspend")
public final class RemoveExtraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cart cart;

    public final CartProductExtras extras;

    public final View view;

    public RemoveExtraCoroutine(Cart cart2, CartProductExtras cartProductExtras, View view2, Continuation<? super RemoveExtraCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cart = cart2;
        this.extras = cartProductExtras;
        this.view = view2;
    }

    @Override // oi.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveExtraCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveExtraCoroutine(this.cart, this.extras, this.view, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        Cart cart2 = this.cart;
        // The in-memory list is changed before llExtrasList is checked, so the entry is gone even
        // when the method then throws.
        pi.v_2.a(cart2.cartExtras).remove(this.extras);
        ViewGroup viewGroup = cart2.llExtrasList;
        if (viewGroup != null) {
            viewGroup.removeView(this.view);
            CartViewModel viewModel = cart2.getViewModel();
            CartProductExtras cartProductExtras = this.extras;
            // A null extras yields a null extra id, which is still passed to
            // RemoveCartExtraAction.
            Integer extraId = cartProductExtras != null ? cartProductExtras.getExtraId() : null;
            CartRepo cartRepo = viewModel.repository;
            cartRepo.getClass();
            ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.c, new RemoveCartExtraAction(cartRepo, extraId, null), 2);
            return Unit.INSTANCE;
        }
        // Reached only when llExtrasList is null; throw null then ends the coroutine with an
        // exception.
        Intrinsics.n("llExtrasList");
        throw null;
    }
}
