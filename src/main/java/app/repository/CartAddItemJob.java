/*
 * Coroutine body that hands the cart repository, an item and a shared boolean box to db.p inside a
 * RepoTask built with code 5, then finishes at once without suspending. create and invoke follow
 * the Kotlin SuspendLambda contract, so each start gets a fresh copy holding the same captured
 * values.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.cart.CartItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$addItemCart$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class CartAddItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final CartItem $item;
    // A Ref, so the RepoTask receives the same box the caller holds, and any change made to it is
    // visible to that caller.
    public final kotlin.jvm.internal.Ref.BooleanRef $callback;

    public CartAddItemJob(CartRepo receiver, CartItem $item, kotlin.jvm.internal.Ref.BooleanRef $callback, Continuation<? super CartAddItemJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.$item = $item;
        this.$callback = $callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CartAddItemJob(repo, $item, $callback, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((CartAddItemJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartRepo cartRepo = repo;
        cartRepo.db.p(new RepoTask(cartRepo, $item, $callback, 5));
        return Unit.INSTANCE;
    }
}
