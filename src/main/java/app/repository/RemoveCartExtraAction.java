/*
 * Coroutine body that removes one cart extra: invokeSuspend passes a RepoTask built from the
 * repository, the kind number 14 and the extra id to the cart database's p method and returns
 * Unit. create rebuilds the action with the same repository and id on a new continuation, and
 * invoke creates that copy and resumes it with Unit.
 */
package app.repository;

import app.tasks.RepoTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$removeExtra$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class RemoveCartExtraAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    // A boxed Integer, so a null id reaches RepoTask unchanged.
    public final Integer extraId;

    public RemoveCartExtraAction(CartRepo cartRepo, Integer extraId, Continuation<? super RemoveCartExtraAction> continuation) {
        super(2, (Continuation) continuation);
        this.repo = cartRepo;
        this.extraId = extraId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveCartExtraAction(this.repo, this.extraId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveCartExtraAction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in the incoming result is rethrown before the removal is queued.
        ResultKt.throwOnFailure(result);
        CartRepo cartRepo = this.repo;
        cartRepo.db.p(new RepoTask(cartRepo, 14, this.extraId));
        return Unit.INSTANCE;
    }
}
