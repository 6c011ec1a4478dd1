/*
 * Coroutine body with one step: it gives db.p a RepoTask built from code 18 and the cart
 * repository, then returns Unit without ever suspending.
 */
package app.repository;

import app.tasks.RepoTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$clearExtras$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class CartClearExtrasJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;

    public CartClearExtrasJob(CartRepo receiver, Continuation<? super CartClearExtrasJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CartClearExtrasJob(repo, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Starting through Function2 makes a fresh instance bound to p2 as its completion and runs
        // it at once; p1 is not kept.
        return ((CartClearExtrasJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartRepo cartRepo = repo;
        // Here the code comes before the repository, the reverse of the item-carrying cart jobs.
        cartRepo.db.p(new RepoTask(18, cartRepo));
        return Unit.INSTANCE;
    }
}
