/** Stand-in: the obfuscated name of kotlinx.coroutines.Dispatchers (a = Default, c = IO); hands on to it. */
package yi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class s0_2 {
    private s0_2() {
    }

    /** Dispatchers.Default */
    public static final fj.c_2 a = fj.c_2.INSTANCE;

    /** Dispatchers.IO */
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
