package app.repository;

import com.galtenix.app.vo.cart.CartItem;

import java.util.List;

/**
 * This coroutine body passes the cart items to the database's execute method as a DispatchRunnable
 * with kind 1. It never suspends.
 */
@ji.e_2(c = "com.galtenix.app.repository.CartRepo$updateItems$1", f = "CartRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: CartRepo.kt */
public final class UpdateCartItemsAction extends ji.h_2 implements oi.p_2<yi.d0_2, hi.d_2<? super ci.m_2>, Object> {
    public final List<CartItem> $items;
    public final CartRepo $repo;

    public UpdateCartItemsAction(CartRepo cartRepo, List<CartItem> list, hi.d_2<? super UpdateCartItemsAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.$repo = cartRepo;
        this.$items = list;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each create builds a new instance that shares the same item list reference, so a rerun
        // writes whatever that list holds then.
        return (hi.d_2<ci.m_2>) (hi.d_2) new UpdateCartItemsAction(this.$repo, this.$items, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(yi.d0_2 coroutineScope, hi.d_2<? super ci.m_2> continuation) {
        return ((UpdateCartItemsAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        CartRepo cartRepo = this.$repo;
        cartRepo.db.execute(new DispatchRunnable(cartRepo, this.$items, 1));
        return ci.m_2.a;
    }
}
