/*
 * Coroutine body that ProductRepo.resetChoices hands to ck.a_2.B0: it passes a RepoTask built from
 * code 19 and the product repository to db.p and returns Unit in one step.
 */
package app.repository;

import app.tasks.RepoTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.galtenix.app.repository.ProductRepo$resetChoices$1", f = "ProductRepo.kt", l = {}, m = "invokeSuspend")
public final class ProductResetChoicesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRepo repo;

    public ProductResetChoicesJob(ProductRepo receiver, Continuation<? super ProductResetChoicesJob> $completion) {
        super(2, (Continuation) $completion);
        this.repo = receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance per start keeps each run tied to its own completion while sharing the
        // same repository.
        return (Continuation) new ProductResetChoicesJob(repo, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ProductResetChoicesJob) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ProductRepo productRepo = repo;
        // The code precedes the repository here, so reordering the arguments would pick a
        // different RepoTask constructor or fail to compile.
        productRepo.db.p(new RepoTask(19, productRepo));
        return Unit.INSTANCE;
    }
}
