/*
 * Keeps one shared state field, changed only by lock-free compare-and-set. The field starts at the
 * registered marker, collects resumed values into a list, and can be switched to cancelled.
 * resumeState adds values and reports an outcome code, while c and invoke cancel unless the state
 * is already completed.
 */
package app.coroutine;

import ci.Unit;
import di.p_2;
import app.coroutines.w_2;
import e9.Symbol;
import app.coroutines.context.CoroutineContext;
import pi.Intrinsics;
import yi.f_2;
import yi.h_2;
import yi.l2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Continuation<R> extends f_2 implements Resumable, l2_2 {
    /**
     * The updater finds the field by the name "state", so renaming that field makes class
     * initialisation fail.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    Continuation.class,
                    Object.class,
                    "state");
    private volatile Object state = ContinuationStates.stateReg;

    public final class CancelledMarker {

    }

    @Override
    public final void a(w_2<?> segment, int index) {
    }

    @Override
    public final boolean tryResume(Object value, Object value2) {
        return resumeState(value) == 0;
    }

    @Override
    public final CoroutineContext getContext() {
        return null;
    }

    @Override
    public final void c(Throwable th) {
        // A completed state is left alone; any other state, a list included, is replaced by the
        // cancelled marker.
        while (true) {
            Object current = stateUpdater.get(this);
            if (current == ContinuationStates.stateCompleted) {
                return;
            }
            Symbol cancelled = ContinuationStates.stateCancelled;
            // Retries the CAS only while the field still holds the value that was read; if another
            // thread changed it, the outer loop decides again.
            do {
                if (stateUpdater.compareAndSet(this, current, cancelled)) {
                    return;
                }
            } while (stateUpdater.get(this) == current);
        }
    }

    /**
     * Returns 3 when the state is completed or a CancelledMarker, 2 when it is cancelled, and 1
     * once value is stored; while the state is an h_2, the loop keeps re-reading it.
     */
    public final int resumeState(Object value) {
        while (true) {
            final Object obj = stateUpdater.get(this);
            if (!(obj instanceof h_2)) {
                if (Intrinsics.b(obj, ContinuationStates.stateCompleted) || obj instanceof Continuation.CancelledMarker) {
                    return 3;
                }
                if (Intrinsics.b(obj, ContinuationStates.stateCancelled)) {
                    return 2;
                }
                if (Intrinsics.b(obj, ContinuationStates.stateReg)) {
                    // First value: the registered marker is replaced by the list that ck.a_2.i0
                    // builds from value.
                    List single = ck.a_2.i0(value);
                    do {
                        if (stateUpdater.compareAndSet(this, obj, single)) {
                            return 1;
                        }
                    } while (stateUpdater.get(this) == obj);
                    continue;
                }
                if (!(obj instanceof List)) {
                    throw new IllegalStateException(("Unexpected state: " + obj).toString());
                }
                // Later values: p_2.t1 builds the extended list, which replaces the stored list
                // through the CAS.
                ArrayList appended = p_2.t1((Collection) obj, value);
                do {
                    if (stateUpdater.compareAndSet(this, obj, appended)) {
                        return 1;
                    }
                } while (stateUpdater.get(this) == obj);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        c((Throwable) value);
        return Unit.a;
    }
}
