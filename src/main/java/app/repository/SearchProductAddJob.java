/*
 * Coroutine body that gives database.p a RepoTask built as (holder, 25, product) and returns Unit
 * without suspending; it mirrors SearchPickupAddJob with a product in place of a store.
 */
package app.repository;

import app.tasks.RepoTask;

import com.galtenix.app.vo.search.SearchProduct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.SearchRepo$addSearchProduct$1", f = "SearchRepo.kt", l = {}, m = "invokeSuspend")
public final class SearchProductAddJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder repo;
    public final SearchProduct $product;

    public SearchProductAddJob(DatabaseHolder receiver, SearchProduct $product, Continuation<? super SearchProductAddJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.$product = $product;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create ignores value and copies the holder and product into a new instance for the
        // supplied completion.
        return (Continuation) new SearchProductAddJob(repo, $product, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Function2 entry point: it creates the copy and runs its body at once with Unit as
        // the resume value.
        return ((SearchProductAddJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DatabaseHolder databaseHolder = repo;
        databaseHolder.database.p(new RepoTask(databaseHolder, 25, $product));
        return Unit.INSTANCE;
    }
}
