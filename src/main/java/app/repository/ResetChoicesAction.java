package app.repository;

/**
 * This coroutine body queues a choice reset through the database's execute method and returns unit
 * right away. The repo is its only input.
 */
@ji.e_2(c = "com.galtenix.app.repository.StoreRepo$resetChoices$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: StoreRepo.kt */
public final class ResetChoicesAction extends ji.h_2 implements oi.p_2<yi.d0_2, hi.d_2<? super ci.m_2>, Object> {
    public final StoreRepo $repo;

    public ResetChoicesAction(StoreRepo storeRepo, hi.d_2<? super ResetChoicesAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.$repo = storeRepo;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new ResetChoicesAction(this.$repo, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(yi.d0_2 coroutineScope, hi.d_2<? super ci.m_2> continuation) {
        return ((ResetChoicesAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.$repo;
        storeRepo.db.execute(new androidx.activity.l_2(20, storeRepo));
        return ci.m_2.a;
    }
}
