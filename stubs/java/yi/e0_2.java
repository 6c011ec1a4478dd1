/** Stand-in: the obfuscated name of kotlinx.coroutines.CoroutineScopeKt (a = CoroutineScope(context)); hands on to it. */
package yi;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class e0_2 {
    private e0_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
