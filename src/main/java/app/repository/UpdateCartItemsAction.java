/*
 * A coroutine body that writes a list of cart items. invokeSuspend hands the database's execute a
 * DispatchRunnable of kind 1 built from the cart repository and the items, then returns Unit.
 * create binds a fresh instance with the same repository and items to a given continuation. invoke
 * runs that fresh instance.
 */
package app.repository;

import com.galtenix.app.vo.cart.CartItem;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.repository.CartRepo$updateItems$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: CartRepo.kt */
public final class UpdateCartItemsAction extends ji.h_2 implements oi.p_2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final List<CartItem> $items;
    public final CartRepo $repo;

    public UpdateCartItemsAction(CartRepo cartRepo, List<CartItem> list, kotlin.coroutines.Continuation<? super UpdateCartItemsAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$repo = cartRepo;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The first argument is ignored, because the instance takes nothing from the scope.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateCartItemsAction(this.$repo, this.$items, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((UpdateCartItemsAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        CartRepo cartRepo = this.$repo;
        // The items list itself goes to the runnable, so changes made to that list before the
        // runnable runs are seen by it.
        cartRepo.db.execute(new DispatchRunnable(cartRepo, this.$items, 1));
        return ci.m_2.a;
    }
}
