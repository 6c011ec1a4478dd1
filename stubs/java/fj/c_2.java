/** Stand-in: the obfuscated name of kotlinx.coroutines.scheduling.DefaultScheduler (see fj.DefaultScheduler); hands on to Dispatchers.getDefault(). */
package fj;

public final class c_2 extends DefaultScheduler {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
    }
}
