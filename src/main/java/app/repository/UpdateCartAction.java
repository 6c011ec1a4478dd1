/*
 * Coroutine body that updates one cart item: invokeSuspend passes a RepoTask holding the
 * repository, the kind number 15 and the CartItem to the cart database's p method and returns
 * Unit. create rebuilds the action with the same repository and item for a new continuation, and
 * invoke creates that copy and runs it with Unit as its result.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.cart.CartItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$updateCart$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateCartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final CartItem item;

    public UpdateCartAction(CartRepo cartRepo, CartItem cartItem, Continuation<? super UpdateCartAction> continuation) {
        super(2, (Continuation) continuation);
        this.repo = cartRepo;
        this.item = cartItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateCartAction(this.repo, this.item, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateCartAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first, so no update is queued after a failure.
        ResultKt.throwOnFailure(result);
        CartRepo cartRepo = this.repo;
        cartRepo.db.p(new RepoTask(cartRepo, 15, this.item));
        return Unit.INSTANCE;
    }
}
