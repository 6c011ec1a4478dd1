/*
 * Coroutine body that wraps the cart repository with code 23 in a RepoTask, hands it to db.p and
 * completes in a single step; it has the same shape as CartClearExtrasJob but a different code.
 */
package app.repository;

import app.tasks.RepoTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$clearCart$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class CartClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;

    public CartClearJob(CartRepo receiver, Continuation<? super CartClearJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs its own instance, so the receiver is copied into a new job bound to the
        // supplied completion.
        return (Continuation) new CartClearJob(repo, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((CartClearJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartRepo cartRepo = repo;
        cartRepo.db.p(new RepoTask(23, cartRepo));
        return Unit.INSTANCE;
    }
}
