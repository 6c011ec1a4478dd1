/** Stand-in: kotlinx.coroutines.Dispatchers under the yi package, with the obfuscated fields a = Default and c = IO; hands on to it. */
package yi;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.Default */
    public static final fj.c_2 a = fj.c_2.INSTANCE;

    /** Dispatchers.IO */
    public static final CoroutineDispatcher c = kotlinx.coroutines.Dispatchers.getIO();
}
