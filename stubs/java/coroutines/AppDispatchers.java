/** Stand-in: another name of kotlinx.coroutines.Dispatchers (IO); hands on to it. */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
