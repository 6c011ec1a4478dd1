package app.repository;

import java.util.List;

/**
 * This coroutine body hands the sold-out update to the database's execute method and returns unit.
 * It has no suspension point.
 */
@ji.e_2(c = "com.galtenix.app.repository.CartRepo$updateCartSoldOut$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: CartRepo.kt */
public final class UpdateCartSoldOutAction extends ji.h_2 implements oi.p_2<yi.d0_2, hi.d_2<? super ci.m_2>, Object> {
    public final boolean $flag;
    public final CartRepo $repo;
    public final List<Integer> $variationIds;

    public UpdateCartSoldOutAction(CartRepo cartRepo, List<Integer> list, boolean z, hi.d_2<? super UpdateCartSoldOutAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.$repo = cartRepo;
        this.$variationIds = list;
        this.$flag = z;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each create builds a new instance with the same repo, ids and flag, so a rerun uses the
        // same inputs.
        return (hi.d_2<ci.m_2>) (hi.d_2) new UpdateCartSoldOutAction(this.$repo, this.$variationIds, this.$flag, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(yi.d0_2 coroutineScope, hi.d_2<? super ci.m_2> continuation) {
        return ((UpdateCartSoldOutAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        CartRepo cartRepo = this.$repo;
        cartRepo.db.execute(new CartSoldOutTask(cartRepo, this.$variationIds, this.$flag));
        return ci.m_2.a;
    }
}
