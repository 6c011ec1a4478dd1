package app.repository;

import java.util.List;

/**
 * The body never suspends: it hands the repo, the choice ids and the active flag to db.p inside an
 * h_2 task and returns the unit value once db.p returns.
 */
@ji.e_2(c = "com.galtenix.app.repository.StoreRepo$updateChoices$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateChoicesCoroutine extends ji.h_2 implements oi.p_2 {
    public final Boolean active;
    public final List<Integer> choices;
    public final StoreRepo repo;

    public UpdateChoicesCoroutine(StoreRepo storeRepo, List<Integer> list, Boolean bool, hi.d_2<? super UpdateChoicesCoroutine> continuation) {
        super(2, (hi.d_2) continuation);
        this.repo = storeRepo;
        this.choices = list;
        this.active = bool;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each create builds a fresh instance with the same repo, choices and flag, so every
        // launch runs against its own continuation.
        return (hi.d_2<ci.m_2>) (hi.d_2) new UpdateChoicesCoroutine(this.repo, this.choices, this.active, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateChoicesCoroutine) (Object) create((yi.d0_2) obj, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.repo;
        storeRepo.db.p(new androidx.emoji2.text.h_2(storeRepo, this.choices, this.active, 6));
        return ci.m_2.a;
    }
}
