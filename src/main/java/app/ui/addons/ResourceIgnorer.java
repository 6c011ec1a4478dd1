/*
 * A one-argument callback that ignores its input and returns ci.m_2.a; the shared INSTANCE can be
 * passed wherever a result needs no handling.
 */
package app.ui.addons;

public final class ResourceIgnorer extends pi.l_2 implements oi.l_2 {
    public static final ResourceIgnorer INSTANCE = new ResourceIgnorer(1);

    public ResourceIgnorer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        return ci.m_2.a;
    }
}
