/*
 * Raises the quantity of one product extra by one and adds its price to the ProductExtrasDialog's
 * running total. It runs straight through, with no suspending call. The counter, the binding, the
 * dialog and the extra are held by reference, so the count and the total it changes are the same
 * ones that other listeners and coroutines for this extra read. After the counter and total views
 * are updated, the new quantity and the captured Integer are written onto the extra.
 */
package app.ui.addons;

import android.widget.TextView;

import ab.MobileBinding;
import ci.ResultKt;
import kotlin.Unit;
import com.galtenix.app.vo.product.ProductExtra;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.binding.ChatRoomBinding;
import kotlin.jvm.internal.Ref.IntRef;
import pi.Intrinsics;
import app.ui3.FormatUtils;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.bottomsheet.ProductExtrasDialog$addExtraItem$1$1", f = "ProductExtrasDialog.kt", l = {}, m = "invokeSuspend")
public final class AddExtraItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRoomBinding $bind;
    public final ProductExtra $temp;
    // Shared quantity counter from the listener that launched this coroutine; its element is
    // changed in place.
    public final IntRef $this_apply;
    public final ProductExtrasDialog $toBackStack;
    // Passed through unchanged as the extra's store id. It may be null.
    public final Integer $mainActivityViewModel;

    public AddExtraItemCoroutine(IntRef intRef, ChatRoomBinding bind, ProductExtrasDialog toBackStack,ProductExtra temp,Integer mainActivityViewModel, Continuation<? super AddExtraItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $this_apply = intRef;
        $bind = bind;
        $toBackStack = toBackStack;
        $temp = temp;
        $mainActivityViewModel = mainActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance gets the same captured references, so every run changes the same
        // counter, dialog and extra.
        return (Continuation<Unit>) (Continuation) new AddExtraItemCoroutine($this_apply,$bind, $toBackStack,$temp,$mainActivityViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation goes through create and then runs the body with Unit as the incoming
        // result.
        return ((AddExtraItemCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Double extraPrice;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        IntRef intRef = $this_apply;
        // The counter rises before the text is set: a count of 2 becomes 3 and the quantity view
        // shows "3". No upper bound is applied.
        int newQuantity = intRef.element + 1;
        intRef.element = newQuantity;
        ((TextView) $bind.tvQuantity).setText(String.valueOf(newQuantity));
        ProductExtrasDialog mainActivityViewModel = $toBackStack;
        double currentTotal = mainActivityViewModel.currentTotal;
        ProductExtra extra = $temp;
        // A price of 2.75 raises the total by 2.75. A null extra or null price adds 0.
        mainActivityViewModel.currentTotal = currentTotal + ((extra == null || (extraPrice = extra.getExtraPrice()) == null) ? 0 : extraPrice.doubleValue());
        // The counter and currentTotal are already changed at this point. If the dialog's binding
        // is null, the method ends in an exception and the extra keeps its old quantity and store
        // id.
        MobileBinding bind = mainActivityViewModel.binding;
        if (bind != null) {
            ((TextView) bind.tvTotalPrice).setText(FormatUtils.formatCurrency(Double.valueOf(mainActivityViewModel.currentTotal)));
            // A null extra skips both writes, but the counter and the total were still changed
            // above.
            if (extra != null) {
                extra.setQuantity(Integer.valueOf(intRef.element));
            }
            if (extra != null) {
                extra.setStoreId($mainActivityViewModel);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.n("binding");
        throw null;
    }
}
