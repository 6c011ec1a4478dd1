package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;

/**
 * Debounce wrapper. A new DebounceAction job with a fixed 1000 ms delay starts only when there is
 * no job or the last one is completed. Otherwise the call is dropped.
 */
public final class LoadImageAction extends Lambda implements Function1 {
    public final ObjectRef<Job> job;
    public final CoroutineContext context;
    public final long delayMillis;
    public final Function1<Object, Unit> action;

    public LoadImageAction(ObjectRef<Job> jobRef, Function1<Object, Unit> action) {
        super(1);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.job = jobRef;
        this.context = emptyContext;
        this.delayMillis = 1000L;
        this.action = (Function1<Object, Unit>) action;
    }

    @Override
    public final Object invoke(Object obj) {
        ObjectRef<Job> jobRef = this.job;
        Job job = jobRef.element;
        if (job == null || job.isCompleted()) {
            // The job is stored in the shared ref, so later calls see it.
            jobRef.element = ck.a_2.h0(yi.e0_2.a(this.context), null, new DebounceAction(this.delayMillis, this.action, obj, null), 3);
        }
        return Unit.INSTANCE;
    }
}
