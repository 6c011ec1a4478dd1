/*
 * Coroutine body that lowers a quantity by one when the quantity shown in the checkout binding is
 * above 1, then displays the new value. The count lives in an IntRef held by reference, and create
 * hands that same IntRef to each fresh instance, so every run and every other holder of it see one
 * shared value. The body never suspends.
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

@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$events$4$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class DecrementCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutFragment fragment;
    public final IntRef count;

    public DecrementCountAction(CheckoutFragment fragment, Continuation continuation, IntRef count) {
        super(2, continuation);
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DecrementCountAction(this.fragment, continuation, this.count);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DecrementCountAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        CheckoutFragment checkoutFragment = this.fragment;
        CheckoutFragmentBinding checkoutFragmentBinding = checkoutFragment.binding;
        if (checkoutFragmentBinding == null) {
            Intrinsics.n("binding");
            throw null;
        }
        // The guard reads the displayed text, not the counter. With text "3" and a counter of 3,
        // the counter becomes 2 and the text shows "2", while text "1" or "0" changes nothing.
        // Text that is not an integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(checkoutFragmentBinding.quantityText.getText().toString()) > 1) {
            IntRef intRef = this.count;
            int i = intRef.element;
            intRef.element = i - 1;
            CheckoutFragmentBinding checkoutFragmentBinding2 = checkoutFragment.binding;
            if (checkoutFragmentBinding2 != null) {
                // The new text comes from the decremented counter value, not from the parsed text.
                checkoutFragmentBinding2.quantityText.setText(String.valueOf(i - 1));
                return Unit.INSTANCE;
            }
            Intrinsics.n("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
