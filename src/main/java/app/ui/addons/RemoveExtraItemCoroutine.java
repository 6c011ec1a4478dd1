/*
 * Lowers the quantity of one product extra by one and subtracts its price from the
 * ProductExtrasDialog's running total. It is the counterpart of AddExtraItemCoroutine, with the
 * same fields and steps. It works on shared references, so the counter, the total and the extra it
 * changes are the ones the add path uses. After updating the views, it writes the new quantity and
 * the captured Integer onto the extra.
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

@DebugMetadata(c = "com.galtenix.app.ui.bottomsheet.ProductExtrasDialog$addExtraItem$2$1", f = "ProductExtrasDialog.kt", l = {}, m = "invokeSuspend")
public final class RemoveExtraItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRoomBinding $this_with;
    public final ProductExtra $temp;
    // The quantity counter shared with the add path, changed in place.
    public final IntRef $this_apply;
    public final ProductExtrasDialog $toBackStack;
    // Stored unchanged onto the extra as its store id. It may be null.
    public final Integer $mainActivityViewModel;

    public RemoveExtraItemCoroutine(IntRef intRef, ChatRoomBinding this_with, ProductExtrasDialog toBackStack,ProductExtra temp,Integer mainActivityViewModel, Continuation<? super RemoveExtraItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        $this_apply = intRef;
        $this_with = this_with;
        $toBackStack = toBackStack;
        $temp = temp;
        $mainActivityViewModel = mainActivityViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance reuses the captured references, so every run acts on the same counter,
        // dialog and extra.
        return (Continuation<Unit>) (Continuation) new RemoveExtraItemCoroutine($this_apply,$this_with, $toBackStack,$temp,$mainActivityViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation builds a fresh instance through create and runs it with Unit.
        return ((RemoveExtraItemCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Double extraPrice;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        IntRef intRef = $this_apply;
        // This method sets no floor. The launching listener only acts when the shown count is
        // above zero, so from 1 the count goes to 0 and the view shows "0".
        int newQuantity = intRef.element - 1;
        intRef.element = newQuantity;
        ((TextView) $this_with.tvQuantity).setText(String.valueOf(newQuantity));
        ProductExtrasDialog mainActivityViewModel = $toBackStack;
        // The total is a double, so (t + p) - p need not equal t exactly.
        double currentTotal = mainActivityViewModel.currentTotal;
        ProductExtra extra = $temp;
        // The price as adding takes it: a price of 2.75 lowers the total by 2.75.
        mainActivityViewModel.currentTotal = currentTotal - ((extra == null || (extraPrice = extra.getExtraPrice()) == null) ? 0 : extraPrice.doubleValue());
        // The counter and the total are already changed here. A null binding ends the method in an
        // exception and leaves the extra's quantity and store id as they were.
        MobileBinding bind = mainActivityViewModel.binding;
        if (bind != null) {
            ((TextView) bind.tvTotalPrice).setText(FormatUtils.formatCurrency(Double.valueOf(mainActivityViewModel.currentTotal)));
            // A null extra skips both writes, while the counter and the total stay changed.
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
