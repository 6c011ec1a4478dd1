/*
 * Contract for resuming with a result and exposing a coroutine context.
 */
package app.coroutine;

import app.coroutines.context.CoroutineContext;

public interface Resumable<R> {
    boolean tryResume(Object result, Object o);

    CoroutineContext getContext();
}
