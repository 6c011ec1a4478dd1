/*
 * Coroutine body that passes the cart repository and one item to db.p in a RepoTask built as
 * (repository, 21, item), then returns Unit without suspending; unlike CartAddItemJob it carries
 * no boolean box.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.cart.CartItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.CartRepo$addItemCart$2", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
public final class CartAddItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartRepo repo;
    public final CartItem $item;

    public CartAddItemSuspend(CartRepo receiver, CartItem $item, Continuation<? super CartAddItemSuspend> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.$item = $item;
    }

    // Starts a run by copying the receiver and item into a new instance tied to the given
    // completion; value is ignored.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CartAddItemSuspend(repo, $item, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((CartAddItemSuspend) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartRepo cartRepo = repo;
        // The argument order selects which RepoTask constructor runs, so it must stay (receiver,
        // 21, item).
        cartRepo.db.p(new RepoTask(cartRepo, 21, $item));
        return Unit.INSTANCE;
    }
}
