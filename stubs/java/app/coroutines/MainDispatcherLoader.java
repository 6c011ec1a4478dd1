/** Stand-in: kotlinx.coroutines.internal.MainDispatcherLoader under the app.coroutines package (a = dispatcher, i.e. Dispatchers.Main); hands on to it. */
package app.coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    private MainDispatcherLoader() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
