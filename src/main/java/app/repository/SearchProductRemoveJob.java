/*
 * Coroutine body that passes the DatabaseHolder and an item id to database.p in a RepoTask with
 * code 26, then finishes without suspending; it mirrors SearchPickupRemoveJob with a different
 * code.
 */
package app.repository;

import app.tasks.RepoTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.SearchRepo$removeItemFromSearchProducts$1", f = "SearchRepo.kt", l = {}, m = "invokeSuspend")
public final class SearchProductRemoveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder repo;
    // Kept as a boxed Integer and forwarded without a null check.
    public final Integer $itemId;

    public SearchProductRemoveJob(DatabaseHolder receiver, Integer $itemId, Continuation<? super SearchProductRemoveJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.$itemId = $itemId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs a separate instance bound to its own completion; the holder and id
        // carry over unchanged.
        return (Continuation) new SearchProductRemoveJob(repo, $itemId, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SearchProductRemoveJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DatabaseHolder databaseHolder = repo;
        // The local copy of repo supplies both the database used for p and the first RepoTask
        // argument.
        databaseHolder.database.p(new RepoTask(databaseHolder, 26, $itemId));
        return Unit.INSTANCE;
    }
}
