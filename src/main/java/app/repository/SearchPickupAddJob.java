/*
 * Coroutine body that hands a RepoTask built as (holder, 17, store) to the database field of a
 * DatabaseHolder via p, then returns Unit without suspending.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.search.SearchStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.SearchRepo$addSearchPickup$1", f = "SearchRepo.kt", l = {}, m = "invokeSuspend")
public final class SearchPickupAddJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Unlike the cart and product jobs, the receiver here is a DatabaseHolder, and the call goes
    // through its database field, not db.
    public final DatabaseHolder repo;
    public final SearchStore store;

    public SearchPickupAddJob(DatabaseHolder receiver, SearchStore store, Continuation<? super SearchPickupAddJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.store = store;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own copy bound to the given completion, keeping the same holder and
        // store.
        return (Continuation) new SearchPickupAddJob(repo, store, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SearchPickupAddJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DatabaseHolder databaseHolder = repo;
        databaseHolder.database.p(new RepoTask(databaseHolder, 17, store));
        return Unit.INSTANCE;
    }
}
