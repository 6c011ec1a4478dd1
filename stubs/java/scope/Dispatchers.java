/** Stand-in: kotlinx.coroutines.Dispatchers under another package, with the field DEFAULT = Dispatchers.Default; hands on to it. */
package scope;

public final class Dispatchers {
    private Dispatchers() {
    }

    /** Dispatchers.Default */
    public static final fj.c_2 DEFAULT = fj.c_2.INSTANCE;
}
