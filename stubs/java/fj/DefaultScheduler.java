/** Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (internal), the class of Dispatchers.Default; a dispatcher that hands every call on to Dispatchers.getDefault(). */
package fj;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class DefaultScheduler extends CoroutineDispatcher {
    DefaultScheduler() {
    }

    /**
     * Unlike kotlinx's own DefaultScheduler, this runs no thread pool of its own: each call goes
     * to whatever Dispatchers.getDefault() returns.
     */
    private static CoroutineDispatcher target() {
        return Dispatchers.getDefault();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target().dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return target().limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return target().toString();
    }
}
