/** Stand-in: another name of kotlinx.coroutines.GlobalScope (INSTANCE); hands on to it. */
package coroutines;

import kotlinx.coroutines.GlobalScope;

public final class AppCoroutineScope {
    private AppCoroutineScope() {
    }

    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
}
