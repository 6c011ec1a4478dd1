/** Stand-in: another name of kotlinx.coroutines.GlobalScope (d = INSTANCE); a scope that hands on to GlobalScope's context. */
package yi;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppCoroutineScope implements CoroutineScope {
    /**
     * Shares GlobalScope's context, but is not GlobalScope itself.
     */
    public static final AppCoroutineScope d = new AppCoroutineScope();

    private AppCoroutineScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }

    @Override
    public String toString() {
        return GlobalScope.INSTANCE.toString();
    }
}
