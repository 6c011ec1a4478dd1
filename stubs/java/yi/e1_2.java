/** Stand-in: the obfuscated name of kotlinx.coroutines.GlobalScope (d = INSTANCE); a scope that hands on to GlobalScope's context. */
package yi;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class e1_2 implements CoroutineScope {
    /**
     * Shares GlobalScope's context, but is not GlobalScope itself.
     */
    public static final e1_2 d = new e1_2();

    private e1_2() {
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
