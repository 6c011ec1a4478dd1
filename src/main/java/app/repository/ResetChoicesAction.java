/*
 * A coroutine body that resets the stored filter choices. invokeSuspend hands the database's
 * execute a RepoTask built with the kind value 20 and the store repository, then returns Unit.
 * create binds a fresh instance with the same repository to the given continuation, and invoke
 * runs that instance.
 */
package app.repository;

import app.tasks.RepoTask;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.repository.StoreRepo$resetChoices$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
/* compiled from: StoreRepo.kt */
public final class ResetChoicesAction extends ji.h_2 implements oi.p_2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public final StoreRepo $repo;

    public ResetChoicesAction(StoreRepo storeRepo, kotlin.coroutines.Continuation<? super ResetChoicesAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$repo = storeRepo;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The first argument is ignored, because the instance needs only the repository.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResetChoicesAction(this.$repo, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((ResetChoicesAction) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.$repo;
        // This RepoTask constructor takes the kind before the repository, in the reverse order of
        // the one in InsertStoreChoiceAction.
        storeRepo.db.execute(new RepoTask(20, storeRepo));
        return ci.m_2.a;
    }
}
