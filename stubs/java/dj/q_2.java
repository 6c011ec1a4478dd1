/** Stand-in: the obfuscated name of kotlinx.coroutines.internal.MainDispatcherLoader (a = dispatcher, i.e. Dispatchers.Main); hands on to it. */
package dj;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class q_2 {
    private q_2() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
