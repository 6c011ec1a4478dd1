/*
 * Coroutine body that queues a cart write for a list of CartProductExtras: invokeSuspend wraps the
 * repository, the kind number 22 and the extras in a DispatchTask and passes it to the cart
 * database's p method, then returns Unit. create builds a fresh copy holding the same repository
 * and extras for a new continuation, and invoke creates that copy and runs it straight away with
 * Unit as the result.
 */
package app.repository;

import app.dispatch.DispatchTask;

import com.galtenix.app.vo.cart.CartProductExtras;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$insertsCartProductExtras$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class InsertCartExtrasAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final ArrayList<CartProductExtras> extras;

    public InsertCartExtrasAction(CartRepo cartRepo, ArrayList<CartProductExtras> extras, Continuation<? super InsertCartExtrasAction> continuation) {
        super(2, (Continuation) continuation);
        this.repo = cartRepo;
        this.extras = extras;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertCartExtrasAction(this.repo, this.extras, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertCartExtrasAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before the task is queued, so nothing is handed
        // on after a failed step.
        ResultKt.throwOnFailure(result);
        CartRepo cartRepo = this.repo;
        cartRepo.db.p(new DispatchTask(cartRepo, 22, this.extras));
        return Unit.INSTANCE;
    }
}
