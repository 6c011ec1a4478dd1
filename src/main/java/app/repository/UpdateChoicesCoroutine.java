/*
 * Carries the work of StoreRepo.updateChoices as a coroutine body. StoreRepo builds it with a null
 * continuation, and it captures the repo, the choice ids and the active flag. The body hands those
 * three values to a RepoTask with the value 6 on the repo's db. create copies the three values
 * into a fresh instance bound to the given continuation, and invoke builds that copy and runs its
 * body at once with Unit.
 */
package app.repository;

import app.tasks.RepoTask;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.repository.StoreRepo$updateChoices$1", f = "StoreRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateChoicesCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final Boolean active;
    public final List<Integer> choices;
    public final StoreRepo repo;

    public UpdateChoicesCoroutine(StoreRepo storeRepo, List<Integer> list, Boolean bool, kotlin.coroutines.Continuation<? super UpdateChoicesCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.repo = storeRepo;
        this.choices = list;
        this.active = bool;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateChoicesCoroutine(this.repo, this.choices, this.active, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a CoroutineScope; any other type fails the cast here.
        return ((UpdateChoicesCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreRepo storeRepo = this.repo;
        // The body has no suspension point: it returns ci.m_2.a right after handing off the task.
        storeRepo.db.p(new RepoTask(storeRepo, this.choices, this.active, 6));
        return ci.m_2.a;
    }
}
