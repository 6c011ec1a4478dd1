/*
 * A coroutine body that records a filter choice. invokeSuspend hands the database's execute a
 * RepoTask built from the store repository, the kind value 19 and the choice, then returns Unit.
 * create makes a fresh instance with the same repository and choice bound to the given
 * continuation. invoke runs that new instance, not the receiver.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.filter.FilterChoice;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.repository.StoreRepo$insertStoreChoice$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: StoreRepo.kt */
public final class InsertStoreChoiceAction extends ji.h_2 implements oi.p_2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final FilterChoice $choice;
    public final StoreRepo $repo;

    // The 2 passed to the superclass matches the two parameters of invoke: the scope and the
    // continuation.
    public InsertStoreChoiceAction(StoreRepo storeRepo, FilterChoice filterChoice, kotlin.coroutines.Continuation<? super InsertStoreChoiceAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$repo = storeRepo;
        this.$choice = filterChoice;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InsertStoreChoiceAction(this.$repo, this.$choice, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((InsertStoreChoiceAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.$repo;
        // The choice object is passed on as it is, with no copy or check here.
        storeRepo.db.execute(new RepoTask(storeRepo, 19, this.$choice));
        return ci.m_2.a;
    }
}
