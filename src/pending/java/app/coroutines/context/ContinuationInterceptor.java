/*
 * Context element that wraps continuations and later releases them. Key.KEY is the single key
 * PlusFold uses to find it and move it.
 */
package app.coroutines.context;

import coroutines.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int DEFAULT_FLAG = 0;

    InterceptedContinuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {

        public static final Key KEY = new Key();
    }
}
