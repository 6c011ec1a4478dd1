package app.repository;

import com.galtenix.app.vo.filter.FilterChoice;

/**
 * This coroutine body hands the filter choice to the database's execute method and returns unit
 * right away. It never suspends.
 */
@ji.e_2(c = "com.galtenix.app.repository.StoreRepo$insertStoreChoice$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: StoreRepo.kt */
public final class InsertStoreChoiceAction extends ji.h_2 implements oi.p_2<yi.d0_2, hi.d_2<? super ci.m_2>, Object> {
    public final FilterChoice $choice;
    public final StoreRepo $repo;

    public InsertStoreChoiceAction(StoreRepo storeRepo, FilterChoice filterChoice, hi.d_2<? super InsertStoreChoiceAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.$repo = storeRepo;
        this.$choice = filterChoice;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each create builds a new instance with the same repo and the same choice object.
        return (hi.d_2<ci.m_2>) (hi.d_2) new InsertStoreChoiceAction(this.$repo, this.$choice, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(yi.d0_2 coroutineScope, hi.d_2<? super ci.m_2> continuation) {
        return ((InsertStoreChoiceAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.$repo;
        storeRepo.db.execute(new h.h_2(storeRepo, 19, this.$choice));
        return ci.m_2.a;
    }
}
