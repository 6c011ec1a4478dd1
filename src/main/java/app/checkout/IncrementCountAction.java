/*
 * Coroutine body that raises a quantity by one, with no upper bound, and shows the new value in
 * the binding's quantity text. The count is an IntRef held by reference, and create passes that
 * same IntRef to each new instance, so repeated runs build on one value: 2 becomes 3, then 4. The
 * body never suspends.
 */
package app.checkout;

import app.binding.CheckoutFragmentBinding;
import ci.ResultKt;
import kotlin.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$events$3$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class IncrementCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef count;
    public final CheckoutFragment fragment;

    public IncrementCountAction(CheckoutFragment fragment, Continuation continuation, IntRef count) {
        super(2, continuation);
        this.count = count;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        IntRef count = this.count;
        return (Continuation<Unit>) (Continuation) new IncrementCountAction(this.fragment, continuation, count);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IncrementCountAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        IntRef intRef = this.count;
        // The counter is the only source here. Whatever quantityText currently shows, the new text
        // is the counter plus one.
        int i = intRef.element + 1;
        intRef.element = i;
        CheckoutFragmentBinding checkoutFragmentBinding = this.fragment.binding;
        // The counter is raised before the binding is checked, so with a null binding the counter
        // keeps its new value even though the exception stops the display update.
        if (checkoutFragmentBinding != null) {
            checkoutFragmentBinding.quantityText.setText(String.valueOf(i));
            return Unit.INSTANCE;
        }
        Intrinsics.n("binding");
        throw null;
    }
}
