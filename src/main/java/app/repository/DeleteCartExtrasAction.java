/*
 * Coroutine body that deletes cart extras by id: invokeSuspend hands a DispatchRunnable of kind 0,
 * built from the repository and the id list, to the cart database's p method and returns Unit.
 * create copies the captured repository and ids onto a new continuation, and invoke runs that copy
 * at once, so each launch starts from the same inputs.
 */
package app.repository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$deleteExtras$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteCartExtrasAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final List<Integer> extraIds;

    public DeleteCartExtrasAction(CartRepo cartRepo, List<Integer> extraIds, Continuation<? super DeleteCartExtrasAction> continuation) {
        super(2, (Continuation) continuation);
        this.repo = cartRepo;
        this.extraIds = extraIds;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCartExtrasAction(this.repo, this.extraIds, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteCartExtrasAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any database work is queued.
        ResultKt.throwOnFailure(result);
        CartRepo cartRepo = this.repo;
        cartRepo.db.p(new DispatchRunnable(cartRepo, this.extraIds, 0));
        return Unit.INSTANCE;
    }
}
