/** Stand-in: another name of kotlinx.coroutines.internal.MainDispatcherLoader (a = dispatcher, i.e. Dispatchers.Main); hands on to it. */
package app.coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
