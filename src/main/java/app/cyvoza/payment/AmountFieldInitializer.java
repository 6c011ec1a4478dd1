/*
 * Coroutine body that fills the amount field of the add-cyvoza screen from the fragment's stored
 * amount, then sets whether the submit button is enabled. invoke builds a fresh instance through
 * create, carrying the same fragment and binding, and runs invokeSuspend once with Unit. The body
 * has no suspension point, so it finishes in that single call. It reads fragment.amount and
 * fragment.amountAdapter.mode and writes only to views held by the binding.
 */
package app.cyvoza.payment;

import android.widget.Button;
import android.widget.EditText;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import app.binding.AddCyvozaBinding;
import app.ui3.ViewUtils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment$onViewCreated$1$1", f = "AddCyvozaFragment.kt", l = {}, m = "invokeSuspend")
public final class AmountFieldInitializer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    
    public final AddCyvozaFragment fragment;
    public final AddCyvozaBinding binding;
    
    public AmountFieldInitializer(AddCyvozaFragment fragment, AddCyvozaBinding addCyvozaBinding, Continuation<? super AmountFieldInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.binding = addCyvozaBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so the view updates run only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        // Both branches pick the amount field.
        EditText editText = fragment.amountAdapter.mode == 9 ? binding.etAmount : binding.etAmount;
        editText.setText(this.fragment.amount);
        Intrinsics.checkNotNullExpressionValue(editText, "etAmount");
        // The field is enabled whatever the stored amount is, including null or empty.
        ViewUtils2.enableView(editText);
        Button button = this.binding.btnSubmit;
        Intrinsics.checkNotNullExpressionValue(button, "btnSubmit");
        String str = fragment.amount;
        // Submit is enabled only for a non-empty amount: null or "" gives false, while "100" gives
        // true.
        ViewUtils2.setEnabledState(button, !(str == null || str.length() == 0));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance bound to the given continuation; the receiver object is
        // ignored.
        return (Continuation<Unit>) (Continuation) new AmountFieldInitializer(fragment, binding, (Continuation<? super AmountFieldInitializer>) continuation);
    }


    
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AmountFieldInitializer) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
