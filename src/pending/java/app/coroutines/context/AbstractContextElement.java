/*
 * Lets an element serve as its own context. fold, get and minusKey treat it as the sole entry, and
 * plus hands both sides to the shared merge, where elements of the right side replace this one
 * under an equal key.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;
import pi.Intrinsics;

/**
 * Base for an element that is also a context holding only itself, under the key given at
 * construction.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override // app.coroutines.context.CoroutineContext.Element, app.coroutines.context.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.g(operation, "operation");
        // The operation runs exactly once, with r and this, so its return value is the whole
        // result.
        return (R) operation.invoke(r, this);
    }

    @Override // app.coroutines.context.CoroutineContext.Element
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementHelpers.get(this, key);
    }

    @Override // app.coroutines.context.CoroutineContext.Element
    public final CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override // app.coroutines.context.CoroutineContext.Element, app.coroutines.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.g(context, "context");
        return CoroutineContexts.plus(this, context);
    }

    @Override // app.coroutines.context.CoroutineContext.Element
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Yields the shared empty context when the key matches, which the merge code checks by
        // identity.
        return CoroutineContext.Element.ElementHelpers.minusKey(this, key);
    }
}
