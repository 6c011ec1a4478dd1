/** Stand-in: another name of kotlinx.coroutines.internal.MainDispatcherLoader (main = dispatcher, i.e. Dispatchers.Main); hands on to it. */
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    private MainDispatchers() {
    }

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
