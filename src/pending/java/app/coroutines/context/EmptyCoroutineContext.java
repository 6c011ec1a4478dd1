/*
 * Singleton context with no elements. fold returns the initial value untouched, get always returns
 * null, minusKey returns itself, plus returns its argument, and hashCode is always 0.
 */
package app.coroutines.context;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import pi.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Deserialization hands back INSTANCE rather than a new object. This matters because PlusFold
     * and CoroutineContexts.plus test for emptiness with ==, which would fail for a second copy.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // app.coroutines.context.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.g(operation, "operation");
        return r;
    }

    @Override // app.coroutines.context.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.g(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // app.coroutines.context.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.g(key, "key");
        return this;
    }

    @Override // app.coroutines.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.g(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
