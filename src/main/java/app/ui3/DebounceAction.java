/*
 * Waits delayMillis, then calls action with value once, as the body of a coroutine whose scope
 * argument is not read. invoke builds a fresh copy through create and starts it with Unit, so each
 * launch has its own label beginning at 0. When the wait ends, delay re-enters invokeSuspend.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The job LoadImageAction starts: waits delayMillis, then hands the value to the action.
 */
public final class DebounceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final Function1<Object, Unit> action;
    public final Object value;
    private int label;

    @SuppressWarnings("unchecked")
    public DebounceAction(long delayMillis, Function1<Object, Unit> action, Object value, Continuation<? super DebounceAction> continuation) {
        super(2, (Continuation) continuation);
        this.delayMillis = delayMillis;
        this.action = action;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation) new DebounceAction(delayMillis, action, value, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebounceAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the delay so that when delay resumes this continuation,
                // invokeSuspend re-enters at case 1 instead of starting a second wait.
                label = 1;
                // With delayMillis of 0 or less, delay returns at once without suspending, and the
                // action runs within this same call.
                if (DelayKt.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If the wait ended in failure, such as cancellation of the job, this rethrows it
                // and the action never runs.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
