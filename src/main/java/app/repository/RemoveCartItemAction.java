/*
 * Coroutine body that removes one item from the cart: invokeSuspend hands a DispatchTask carrying
 * the repository, the kind number 23 and the item id to the cart database's p method and returns
 * Unit. create gives a new continuation its own copy of the repository and id, and invoke builds
 * that copy and starts it with Unit.
 */
package app.repository;

import app.dispatch.DispatchTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$removeItemFromCart$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class RemoveCartItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final Integer itemId;

    public RemoveCartItemAction(CartRepo cartRepo, Integer itemId, Continuation<? super RemoveCartItemAction> continuation) {
        super(2, (Continuation) continuation);
        this.repo = cartRepo;
        this.itemId = itemId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveCartItemAction(this.repo, this.itemId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveCartItemAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result, so the DispatchTask is not queued after a failure.
        ResultKt.throwOnFailure(result);
        CartRepo cartRepo = this.repo;
        cartRepo.db.p(new DispatchTask(cartRepo, 23, this.itemId));
        return Unit.INSTANCE;
    }
}
