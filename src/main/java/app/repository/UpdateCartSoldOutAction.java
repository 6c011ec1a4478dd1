/*
 * A coroutine body that sets or clears the sold-out flag for cart lines. invokeSuspend hands the
 * database's execute a CartSoldOutTask with the cart repository, the variation ids and the flag,
 * then returns Unit. create builds a fresh instance from the same three values bound to a given
 * continuation, and invoke runs it.
 */
package app.repository;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.repository.CartRepo$updateCartSoldOut$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: CartRepo.kt */
public final class UpdateCartSoldOutAction extends ji.h_2 implements oi.p_2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // The value passed to updateSoldOut for every id in the list.
    public final boolean $flag;
    public final CartRepo $repo;
    public final List<Integer> $variationIds;

    public UpdateCartSoldOutAction(CartRepo cartRepo, List<Integer> list, boolean z, kotlin.coroutines.Continuation<? super UpdateCartSoldOutAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$repo = cartRepo;
        this.$variationIds = list;
        this.$flag = z;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateCartSoldOutAction(this.$repo, this.$variationIds, this.$flag, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((UpdateCartSoldOutAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        CartRepo cartRepo = this.$repo;
        // The arguments are reordered to match CartSoldOutTask's constructor: repository, ids,
        // then flag.
        cartRepo.db.execute(new CartSoldOutTask(cartRepo, this.$variationIds, this.$flag));
        return ci.m_2.a;
    }
}
