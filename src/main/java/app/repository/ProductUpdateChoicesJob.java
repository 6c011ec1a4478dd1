/*
 * Coroutine body behind ProductRepo.updateChoices, which passes it to ck.a_2.B0: it wraps the
 * repository, the choice ids, the enabled flag and code 1 in a RepoTask for db.p, then returns
 * Unit without suspending.
 */
package app.repository;

import app.tasks.RepoTask;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.ProductRepo$updateChoices$1", f = "ProductRepo.kt", l = {}, m = "invokeSuspend")
public final class ProductUpdateChoicesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRepo repo;
    public final List<Integer> $ids;
    public final boolean $enabled;

    public ProductUpdateChoicesJob(ProductRepo receiver, List<Integer> $ids, boolean $enabled, Continuation<? super ProductUpdateChoicesJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
        this.$ids = $ids;
        this.$enabled = $enabled;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the ids and flag into a new instance for each start, so repeated starts all act
        // on the same captured list and flag.
        return (Continuation) new ProductUpdateChoicesJob(repo, $ids, $enabled, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ProductUpdateChoicesJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProductRepo productRepo = repo;
        // Here the code comes last, after the ids and the flag.
        productRepo.db.p(new RepoTask(productRepo, $ids, $enabled, 1));
        return Unit.INSTANCE;
    }
}
