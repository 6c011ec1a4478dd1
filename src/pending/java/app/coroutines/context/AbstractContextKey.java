/*
 * Context key tied to a base key. topmostKey always records the root of a chain of keys, and
 * safeCast holds the function that turns an element into type E.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function1;
import pi.Intrinsics;

public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> safeCast;

    public final CoroutineContext.Key<?> topmostKey;

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.g(baseKey, "baseKey");
        Intrinsics.g(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Reusing the base key's own topmostKey keeps the chain flat: a key built on A, which was
        // itself built on root R, stores R rather than A.
        this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
    }
}
